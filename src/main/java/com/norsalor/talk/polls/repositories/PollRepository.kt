package com.norsalor.talk.polls.repositories

interface PollRepository
