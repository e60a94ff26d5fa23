/*
 * Declares a local login data source with no members.
 */
package com.norsalor.talk.account.data.io

interface LocalLoginDataSource
