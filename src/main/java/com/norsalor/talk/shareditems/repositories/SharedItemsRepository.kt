package com.norsalor.talk.shareditems.repositories

interface SharedItemsRepository
