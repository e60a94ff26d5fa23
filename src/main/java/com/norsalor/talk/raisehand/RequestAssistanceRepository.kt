package com.norsalor.talk.raisehand

interface RequestAssistanceRepository
