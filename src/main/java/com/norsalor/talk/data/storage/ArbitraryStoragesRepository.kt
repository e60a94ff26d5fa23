package com.norsalor.talk.data.storage

interface ArbitraryStoragesRepository
