package com.norsalor.talk.threadsoverview.data

interface ThreadsRepository
