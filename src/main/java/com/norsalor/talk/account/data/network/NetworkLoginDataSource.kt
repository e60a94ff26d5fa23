package com.norsalor.talk.account.data.network

interface NetworkLoginDataSource
