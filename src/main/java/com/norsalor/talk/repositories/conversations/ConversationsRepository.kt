package com.norsalor.talk.repositories.conversations

interface ConversationsRepository
