package com.norsalor.talk.openconversations.data

interface OpenConversationsRepository
