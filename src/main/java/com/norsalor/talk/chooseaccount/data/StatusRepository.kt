package com.norsalor.talk.chooseaccount.data

interface StatusRepository
