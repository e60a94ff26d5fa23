package com.norsalor.talk.invitation.data

interface InvitationsRepository
