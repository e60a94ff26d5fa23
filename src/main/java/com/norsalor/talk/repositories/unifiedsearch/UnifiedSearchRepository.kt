/*
 * Declares no members, so an implementation owes nothing to it.
 */
package com.norsalor.talk.repositories.unifiedsearch

interface UnifiedSearchRepository
