/*
 * Marker interface with no members, implemented by CurrentUserProviderImpl.
 */
package com.norsalor.talk.utils.database.user

interface CurrentUserProviderNew
