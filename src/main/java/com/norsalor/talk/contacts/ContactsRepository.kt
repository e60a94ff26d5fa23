package com.norsalor.talk.contacts

interface ContactsRepository
