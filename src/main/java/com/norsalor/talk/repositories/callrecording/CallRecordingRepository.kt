package com.norsalor.talk.repositories.callrecording

interface CallRecordingRepository
