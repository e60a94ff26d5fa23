/*
 * Declares an empty repository type that RenameConversationViewModel takes as a dependency.
 */
package com.norsalor.talk.conversation.repository

interface ConversationRepository
