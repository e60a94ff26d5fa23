package com.norsalor.talk.conversationtags.data

interface ConversationTagsRepository
