package com.norsalor.talk.chat.data

interface ChatMessageRepository
