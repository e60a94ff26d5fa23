package com.norsalor.talk.account.data

interface LoginRepository
