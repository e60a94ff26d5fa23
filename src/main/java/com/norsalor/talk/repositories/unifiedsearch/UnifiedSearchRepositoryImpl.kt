/*
 * Implements the memberless interface and keeps the NcApiCoroutines it is given.
 */
package com.norsalor.talk.repositories.unifiedsearch

import com.norsalor.talk.api.NcApiCoroutines

class UnifiedSearchRepositoryImpl(private val ncApiCoroutines: NcApiCoroutines) : UnifiedSearchRepository
