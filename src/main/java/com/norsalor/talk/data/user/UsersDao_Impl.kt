/*
 * Stores and loads user accounts in one SQLite table, User, through a Room database, with thirteen
 * columns per row. Writes go through adapter objects built once in init: one insert-or-replace
 * adapter, one delete-by-id adapter, one full-row update adapter and five partial update adapters,
 * each binding an object's fields to numbered statement parameters. Reads prepare plain SELECTs on
 * a connection lent by performSuspending, performBlocking or createFlow, find each column by name
 * and rebuild UserEntity values, so the four converter fields serve both directions. The active
 * user is a row with current = 1: readers take the highest such id, and two UPDATE statements
 * reset the flag so only one row keeps it.
 */
package com.norsalor.talk.data.user

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.norsalor.talk.data.source.local.converters.CapabilitiesConverter
import com.norsalor.talk.data.source.local.converters.ExternalSignalingServerConverter
import com.norsalor.talk.data.source.local.converters.PushConfigurationConverter
import com.norsalor.talk.data.source.local.converters.ServerVersionConverter
import com.norsalor.talk.data.user.model.UserCapabilitiesUpdate
import com.norsalor.talk.data.user.model.UserClientCertificateUpdate
import com.norsalor.talk.data.user.model.UserCredentialsUpdate
import com.norsalor.talk.data.user.model.UserDisplayNameUpdate
import com.norsalor.talk.data.user.model.UserEntity
import com.norsalor.talk.data.user.model.UserExternalSignalingServerUpdate
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Silences compiler warnings about casts, repeated annotations and collection reassignment for the
 * whole class; it changes no runtime behavior.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REPEATED_ANNOTATION", "SuspiciousCollectionReassignment")
public class UsersDao_Impl(
  __db: RoomDatabase,
) : UsersDao {
  /**
   * Set in init from the constructor parameter of the same name. Every performSuspending,
   * performBlocking and createFlow call receives it, and the connection they lend is valid only
   * inside the lambda it is given to.
   */
  private val __db: RoomDatabase

  /**
   * Encodes PushConfigurationState for column 7 in the insert, the full update and
   * updatePushState, and decodes it on every read. On reads it is given the raw column value even
   * when that is NULL, and its result is stored in a non-null field, so it turns null text into a
   * state.
   */
  private val __pushConfigurationConverter: PushConfigurationConverter = PushConfigurationConverter()

  /**
   * Encodes CapabilitiesDto for column 8 on writes. On reads it only sees non-NULL text, because a
   * NULL column is mapped straight to a null capabilities value without calling it.
   */
  private val __capabilitiesConverter: CapabilitiesConverter = CapabilitiesConverter()

  /**
   * Encodes ServerVersionDto for column 9. Like the capabilities converter, on reads it is skipped
   * for NULL text, which becomes a null serverVersion.
   */
  private val __serverVersionConverter: ServerVersionConverter = ServerVersionConverter()

  /**
   * Encodes ExternalSignalingServer for column 11. On reads it is skipped for NULL text, which
   * leaves externalSignalingServer null on the entity.
   */
  private val __externalSignalingServerConverter: ExternalSignalingServerConverter =
      ExternalSignalingServerConverter()

  /**
   * Backs saveUser and saveUsers. Its statement replaces a row that clashes on a key or unique
   * constraint instead of failing, so saving an entity twice leaves one row.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Used only by deleteUser. It reads nothing from the entity except id, so the other fields of
   * the passed entity need not match the stored row.
   */
  private val __deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  /**
   * Used by updateUser. It rewrites all thirteen columns of the row whose id equals the entity's
   * id, including the current and scheduledForDeletion flags.
   */
  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  /**
   * Used by updateCapabilities. It writes capabilities and serverVersion only, so credentials,
   * flags and the other columns stay as stored.
   */
  private val __updateAdapterOfUserCapabilitiesUpdateAsUserEntity:
      EntityDeleteOrUpdateAdapter<UserCapabilitiesUpdate>

  /**
   * Used by updateExternalSignalingServer. It writes the externalSignalingServer column only.
   */
  private val __updateAdapterOfUserExternalSignalingServerUpdateAsUserEntity:
      EntityDeleteOrUpdateAdapter<UserExternalSignalingServerUpdate>

  /**
   * Used by updateDisplayName. It writes the displayName column only.
   */
  private val __updateAdapterOfUserDisplayNameUpdateAsUserEntity:
      EntityDeleteOrUpdateAdapter<UserDisplayNameUpdate>

  /**
   * Used by updateClientCertificate. It writes the clientCertificate column only.
   */
  private val __updateAdapterOfUserClientCertificateUpdateAsUserEntity:
      EntityDeleteOrUpdateAdapter<UserClientCertificateUpdate>

  /**
   * Used by updateCredentials. It writes username and token together and nothing else.
   */
  private val __updateAdapterOfUserCredentialsUpdateAsUserEntity:
      EntityDeleteOrUpdateAdapter<UserCredentialsUpdate>
  /**
   * Fills every adapter field once. The adapters hold only SQL text and binding code, with no
   * connection; each DAO method hands them the connection it was lent, so they can be reused
   * across calls.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL before it reaches the table. When id is the
      // integer primary key, SQLite then assigns a new rowid, so a new entity built with id 0 gets
      // a fresh id. Any other id is stored as given. OR REPLACE first deletes a row that clashes
      // on a key or unique constraint, so saving an entity with id 7 overwrites row 7 instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `User` (`id`,`userId`,`username`,`baseUrl`,`token`,`displayName`,`pushConfigurationState`,`capabilities`,`serverVersion`,`clientCertificate`,`externalSignalingServer`,`current`,`scheduledForDeletion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list in createQuery, from 1 for id to 13 for
      // scheduledForDeletion. Adding, removing or reordering a column means changing the SQL and
      // this binding together, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // The id is bound as a plain long. The 0-to-NULL case is handled by nullif in the SQL, not
        // by this code.
        statement.bindLong(1, entity.id)
        // Nullable text fields bind SQL NULL, never an empty string, so a null userId is stored as
        // NULL and the readers below map it back to null.
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUsername)
        }
        val _tmpBaseUrl: String? = entity.baseUrl
        if (_tmpBaseUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBaseUrl)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpToken)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDisplayName)
        }
        // pushConfigurationState is non-null on the entity, but the converter result is still
        // null-checked, and a null result is stored as NULL in column 7.
        val _tmp: PushConfigurationState = entity.pushConfigurationState
        val _tmp_1: String? = __pushConfigurationConverter.fromPushConfigurationToString(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        // capabilities may be null. The converter is called with it either way, and whatever it
        // returns, text or null, is what goes to parameter 8.
        val _tmp_2: CapabilitiesDto? = entity.capabilities
        val _tmp_3: String? = __capabilitiesConverter.fromCapabilitiesToString(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3)
        }
        val _tmp_4: ServerVersionDto? = entity.serverVersion
        val _tmp_5: String? = __serverVersionConverter.fromServerVersionToString(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmpClientCertificate: String? = entity.clientCertificate
        if (_tmpClientCertificate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpClientCertificate)
        }
        // The signaling server goes through its converter even when null. Parameter 11 gets the
        // returned text, or NULL when the converter returns null.
        val _tmp_6: ExternalSignalingServer? = entity.externalSignalingServer
        val _tmp_7: String? =
            __externalSignalingServerConverter.fromExternalSignalingServerToString(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_7)
        }
        // Booleans are stored as 1 or 0, so current only ever holds those two values when written
        // through this adapter. Queries such as current = 1 rely on that encoding.
        val _tmp_8: Int = if (entity.current) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        // scheduledForDeletion uses the same 1/0 encoding. getUsers tests != 1 and
        // getUsersNotScheduledForDeletion tests = 0; the two pick the same rows only while the
        // column holds nothing but 0 and 1.
        val _tmp_9: Int = if (entity.scheduledForDeletion) 1 else 0
        statement.bindLong(13, _tmp_9.toLong())
      }
    }
    this.__deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // Matches on id alone. An entity whose other fields differ from the stored row still deletes
      // that row, and an id with no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `User` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // The single placeholder is filled with the entity's id.
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // UPDATE OR ABORT stops this statement and undoes its own changes if a constraint is broken,
      // and the error surfaces to the caller. The first placeholder sets id to the value also used
      // in WHERE, so the key never moves.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `User` SET `id` = ?,`userId` = ?,`username` = ?,`baseUrl` = ?,`token` = ?,`displayName` = ?,`pushConfigurationState` = ?,`capabilities` = ?,`serverVersion` = ?,`clientCertificate` = ?,`externalSignalingServer` = ?,`current` = ?,`scheduledForDeletion` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // Parameters 1 to 13 follow the same order and null handling as the insert adapter;
        // parameter 14, bound last, is the WHERE id.
        statement.bindLong(1, entity.id)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUsername)
        }
        val _tmpBaseUrl: String? = entity.baseUrl
        if (_tmpBaseUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBaseUrl)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpToken)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDisplayName)
        }
        // The converters are the same instances the insert adapter uses, so a value written by
        // updateUser is encoded exactly as one written by saveUser.
        val _tmp: PushConfigurationState = entity.pushConfigurationState
        val _tmp_1: String? = __pushConfigurationConverter.fromPushConfigurationToString(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmp_2: CapabilitiesDto? = entity.capabilities
        val _tmp_3: String? = __capabilitiesConverter.fromCapabilitiesToString(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3)
        }
        val _tmp_4: ServerVersionDto? = entity.serverVersion
        val _tmp_5: String? = __serverVersionConverter.fromServerVersionToString(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmpClientCertificate: String? = entity.clientCertificate
        if (_tmpClientCertificate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpClientCertificate)
        }
        val _tmp_6: ExternalSignalingServer? = entity.externalSignalingServer
        val _tmp_7: String? =
            __externalSignalingServerConverter.fromExternalSignalingServerToString(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_7)
        }
        // current is taken from the entity too. An updateUser call with an entity whose current is
        // out of date writes that old flag back over the stored one.
        val _tmp_8: Int = if (entity.current) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.scheduledForDeletion) 1 else 0
        statement.bindLong(13, _tmp_9.toLong())
        // Binding the id again selects the row. If no row has this id, the update changes nothing
        // and handle reports 0.
        statement.bindLong(14, entity.id)
      }
    }
    this.__updateAdapterOfUserCapabilitiesUpdateAsUserEntity =
        object : EntityDeleteOrUpdateAdapter<UserCapabilitiesUpdate>() {
      // Only capabilities and serverVersion change. id = ? is given the same value as the WHERE,
      // so the key stays as it is.
      protected override fun createQuery(): String = "UPDATE OR ABORT `User` SET `id` = ?,`capabilities` = ?,`serverVersion` = ? WHERE `id` = ?"

      // Four parameters: id, capabilities text, server version text, and the id again for the
      // WHERE.
      protected override fun bind(statement: SQLiteStatement, entity: UserCapabilitiesUpdate) {
        statement.bindLong(1, entity.id)
        val _tmpCapabilities: CapabilitiesDto? = entity.capabilities
        val _tmp: String? =
            __capabilitiesConverter.fromCapabilitiesToString(_tmpCapabilities)
        // A null converter result stores NULL. This update cannot leave the stored capabilities
        // unchanged; it always overwrites them.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpServerVersion: ServerVersionDto? = entity.serverVersion
        val _tmp_1: String? =
            __serverVersionConverter.fromServerVersionToString(_tmpServerVersion)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        // Parameter 4 must equal parameter 1, or the SET would change the row's key to a different
        // value.
        statement.bindLong(4, entity.id)
      }
    }
    this.__updateAdapterOfUserExternalSignalingServerUpdateAsUserEntity =
        object : EntityDeleteOrUpdateAdapter<UserExternalSignalingServerUpdate>() {
      // Writes only externalSignalingServer. A null value on the update object clears the column
      // to NULL rather than keeping the stored value.
      protected override fun createQuery(): String = "UPDATE OR ABORT `User` SET `id` = ?,`externalSignalingServer` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: UserExternalSignalingServerUpdate) {
        // Parameter 1 and parameter 3 both get the update's id, one for the SET list and one for
        // the WHERE.
        statement.bindLong(1, entity.id)
        val _tmpExternalSignalingServer: ExternalSignalingServer? =
            entity.externalSignalingServer
        val _tmp: String? =
            __externalSignalingServerConverter.fromExternalSignalingServerToString(_tmpExternalSignalingServer)
        // When the converter returns null, the stored signaling server becomes NULL, and readers
        // then return a null externalSignalingServer.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfUserDisplayNameUpdateAsUserEntity =
        object : EntityDeleteOrUpdateAdapter<UserDisplayNameUpdate>() {
      // Writes only displayName. A null displayName on the update object stores NULL, so readers
      // then return a null displayName for that user.
      protected override fun createQuery(): String = "UPDATE OR ABORT `User` SET `id` = ?,`displayName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserDisplayNameUpdate) {
        // The update object supplies the id; it must name an existing row, or the statement
        // changes nothing.
        statement.bindLong(1, entity.id)
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDisplayName)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfUserClientCertificateUpdateAsUserEntity =
        object : EntityDeleteOrUpdateAdapter<UserClientCertificateUpdate>() {
      // Touches only clientCertificate. Passing null stores NULL, which removes the stored
      // certificate text.
      protected override fun createQuery(): String = "UPDATE OR ABORT `User` SET `id` = ?,`clientCertificate` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserClientCertificateUpdate) {
        // As in the other partial updates, the id is bound at the first and last positions.
        statement.bindLong(1, entity.id)
        val _tmpClientCertificate: String? = entity.clientCertificate
        if (_tmpClientCertificate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpClientCertificate)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfUserCredentialsUpdateAsUserEntity =
        object : EntityDeleteOrUpdateAdapter<UserCredentialsUpdate>() {
      // username and token are always written together. To change one, the update object must
      // carry the current value of the other, or a null there stores NULL.
      protected override fun createQuery(): String = "UPDATE OR ABORT `User` SET `id` = ?,`username` = ?,`token` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserCredentialsUpdate) {
        // Three placeholders in SET plus one in WHERE: id, username, token, then the id again.
        statement.bindLong(1, entity.id)
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUsername)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpToken)
        }
        // Parameter 4 is the WHERE id; parameter 1 holds the same id for the SET list.
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * Runs the insert in a read-write transaction: the library call is given isReadOnly false and
   * inTransaction true. Returns the row id SQLite reports for the inserted row, which for an
   * entity with id 0 is the newly assigned id.
   */
  public override suspend fun saveUser(user: UserEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * Inserts all given entities in one transaction and returns their row ids in the order of the
   * arguments. If one insert throws, the exception leaves the lambda, and the transaction does not
   * commit the inserts made before it.
   */
  public override suspend fun saveUsers(vararg users: UserEntity): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfUserEntity.insertAndReturnIdsList(_connection,
        users)
    _result
  }

  /**
   * Returns how many rows were deleted: 0 when no row has the entity's id. The counter starts at 0
   * and adds the count that handle reports.
   */
  public override suspend fun deleteUser(user: UserEntity): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // handle binds the entity's id, runs the DELETE and returns the number of rows it removed.
    _result += __deleteAdapterOfUserEntity.handle(_connection, user)
    _result
  }

  /**
   * Returns how many rows the full-row update changed, which is the number of rows whose id
   * matched. 0 means no row with that id exists, and nothing was inserted in its place.
   */
  public override suspend fun updateUser(user: UserEntity): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // The full row is overwritten, flags included; use the partial update methods below to change
    // fewer columns.
    _result += __updateAdapterOfUserEntity.handle(_connection, user)
    _result
  }

  /**
   * Updates capabilities and serverVersion of one row in a write transaction and returns the
   * changed-row count, 0 for an unknown id.
   */
  public override suspend fun updateCapabilities(update: UserCapabilitiesUpdate): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result +=
        __updateAdapterOfUserCapabilitiesUpdateAsUserEntity.handle(_connection, update)
    _result
  }

  /**
   * Updates only the signaling server column of the row with the update's id and returns the
   * number of rows changed.
   */
  public override suspend fun updateExternalSignalingServer(update: UserExternalSignalingServerUpdate):
      Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result +=
        __updateAdapterOfUserExternalSignalingServerUpdateAsUserEntity.handle(_connection, update)
    _result
  }

  /**
   * Updates only displayName of one row; returns 0 if the id matches no row, so callers can detect
   * a user that no longer exists.
   */
  public override suspend fun updateDisplayName(update: UserDisplayNameUpdate): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUserDisplayNameUpdateAsUserEntity.handle(_connection, update)
    _result
  }

  /**
   * Updates only clientCertificate of one row and returns the number of rows the statement
   * changed.
   */
  public override suspend fun updateClientCertificate(update: UserClientCertificateUpdate): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result +=
        __updateAdapterOfUserClientCertificateUpdateAsUserEntity.handle(_connection, update)
    _result
  }

  /**
   * Writes username and token of one row in a write transaction; the result counts the rows whose
   * id matched.
   */
  public override suspend fun updateCredentials(update: UserCredentialsUpdate): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUserCredentialsUpdateAsUserEntity.handle(_connection, update)
    _result
  }

  /**
   * Reads the active user in a read-only call without a transaction: isReadOnly is true and
   * inTransaction false. The SQL keeps rows with current = 1, orders them by id from high to low
   * and takes one. If rows 3 and 8 both carry the flag, the result is row 8; if no row carries it,
   * the result is null.
   */
  public override suspend fun getActiveUser(): UserEntity? = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM User where current = 1 ORDER BY id DESC LIMIT 1"
    // The statement is prepared on the lent connection; the finally below closes it whether
    // mapping succeeds or throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Columns are found by name in the SELECT * result, so the physical column order of the
      // table does not matter here. A missing column throws at this point, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      // Assigned once: from the first row when step() finds one, otherwise null. With LIMIT 1
      // there is never more than one row.
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        // Each nullable text column is checked with isNull before getText, so SQL NULL becomes
        // Kotlin null and never an empty string.
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        // The raw push state text, possibly null, goes to the converter without a null shortcut,
        // because the entity field it fills is non-null. The capabilities, server version and
        // signaling columns below do have that shortcut.
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        // When the capabilities text is NULL, the converter is skipped and capabilities stays
        // null; only text that is present is decoded.
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        // The same two-step pattern: read text or null, then decode only non-null text into a
        // ServerVersionDto.
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        // The flag is read as a long, narrowed to Int, and compared with 0: a stored 1 gives true
        // and a stored 0 gives false.
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        // Arguments are positional, in the order of UserEntity's constructor parameters. Swapping
        // two fields of the same type, such as username and token, would still compile, so keep
        // this call in step with the entity.
        _result =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
      } else {
        _result = null
      }
      // The lambda's last expression is what performSuspending returns to the caller.
      _result
    } finally {
      // Closing in finally releases the statement even if a converter or getColumnIndexOrThrow
      // throws.
      _stmt.close()
    }
  }

  /**
   * Same query as getActiveUser, returned as a Flow. createFlow is told the query reads the User
   * table and runs the block again after writes to that table, so collectors get a new value,
   * possibly null, after each change, including writes that do not touch the active row.
   */
  public override fun getActiveUserFlow(): Flow<UserEntity?> {
    // The SQL string is built once, outside the block, and reused each time the block runs again.
    val _sql: String = "SELECT * FROM User where current = 1 ORDER BY id DESC LIMIT 1"
    // The false argument runs the block outside a transaction. The table list is what links
    // invalidation to this query, so a query that read another table would need that table named
    // here too.
    return createFlow(__db, false, arrayOf("User")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
            "pushConfigurationState")
        val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
        val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
        val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt,
            "clientCertificate")
        val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
            "externalSignalingServer")
        val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
        val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
            "scheduledForDeletion")
        // Each emission maps at most one row. A row with current = 0 never appears, because the
        // WHERE filters it out.
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpBaseUrl: String?
          if (_stmt.isNull(_columnIndexOfBaseUrl)) {
            _tmpBaseUrl = null
          } else {
            _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushConfigurationState: PushConfigurationState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
          }
          // The push state is decoded the same way as in getActiveUser, so both methods return
          // equal entities for the same stored row.
          _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
          val _tmpCapabilities: CapabilitiesDto?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCapabilities)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
          }
          if (_tmp_1 == null) {
            _tmpCapabilities = null
          } else {
            _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
          }
          val _tmpServerVersion: ServerVersionDto?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
          }
          if (_tmp_2 == null) {
            _tmpServerVersion = null
          } else {
            _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
          }
          val _tmpClientCertificate: String?
          if (_stmt.isNull(_columnIndexOfClientCertificate)) {
            _tmpClientCertificate = null
          } else {
            _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
          }
          val _tmpExternalSignalingServer: ExternalSignalingServer?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
          }
          if (_tmp_3 == null) {
            _tmpExternalSignalingServer = null
          } else {
            _tmpExternalSignalingServer =
                __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
          }
          val _tmpCurrent: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
          _tmpCurrent = _tmp_4 != 0
          val _tmpScheduledForDeletion: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
          _tmpScheduledForDeletion = _tmp_5 != 0
          // The flow emits this entity, or null when no row is current, for example right after
          // setUserAsActiveWithId is called with an unknown id.
          _result =
              UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getActiveUser with the same SQL and mapping. performBlocking occupies
   * the calling thread until the read ends.
   */
  public override fun getActiveUserSynchronously(): UserEntity? {
    val _sql: String = "SELECT * FROM User where current = 1 ORDER BY id DESC LIMIT 1"
    // true, false means read-only and no transaction; the lambda's value, a UserEntity or null, is
    // returned directly to the caller.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
            "pushConfigurationState")
        val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
        val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
        val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt,
            "clientCertificate")
        val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
            "externalSignalingServer")
        val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
        val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
            "scheduledForDeletion")
        // As in the suspend version, only the first row is read, and null stands for no current
        // user.
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpBaseUrl: String?
          if (_stmt.isNull(_columnIndexOfBaseUrl)) {
            _tmpBaseUrl = null
          } else {
            _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushConfigurationState: PushConfigurationState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
          }
          _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
          val _tmpCapabilities: CapabilitiesDto?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCapabilities)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
          }
          if (_tmp_1 == null) {
            _tmpCapabilities = null
          } else {
            _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
          }
          val _tmpServerVersion: ServerVersionDto?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
          }
          if (_tmp_2 == null) {
            _tmpServerVersion = null
          } else {
            _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
          }
          val _tmpClientCertificate: String?
          if (_stmt.isNull(_columnIndexOfClientCertificate)) {
            _tmpClientCertificate = null
          } else {
            _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
          }
          val _tmpExternalSignalingServer: ExternalSignalingServer?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
          }
          if (_tmp_3 == null) {
            _tmpExternalSignalingServer = null
          } else {
            _tmpExternalSignalingServer =
                __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
          }
          val _tmpCurrent: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
          _tmpCurrent = _tmp_4 != 0
          val _tmpScheduledForDeletion: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
          _tmpScheduledForDeletion = _tmp_5 != 0
          _result =
              UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed before performBlocking returns, so nothing stays open once the
        // caller has the entity.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose scheduledForDeletion differs from 1. There is no ORDER BY, so the
   * order is whatever SQLite yields. An empty table gives an empty list, never null. A NULL flag
   * fails the != 1 test, so such a row is left out.
   */
  public override suspend fun getUsers(): List<UserEntity> = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM User where scheduledForDeletion != 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      // The list grows by one entity per step(); the loop ends when step() returns false after the
      // last row.
      val _result: MutableList<UserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _item =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        // Every row goes through the same mapping as the single-row readers, so a user looks the
        // same whichever method loaded it.
        _result.add(_item)
      }
      // The list is returned as built; a caller that changes it does not affect the database.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Watches one row by id. The flow emits the mapped row, or null when no row has that id, for
   * example after deleteUser, and runs the query again after any write to User, even writes to
   * other rows.
   */
  public override fun getUserWithIdFlow(id: Long): Flow<UserEntity?> {
    val _sql: String = "SELECT * FROM User where id = ?"
    return createFlow(__db, false, arrayOf("User")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound inside the block, so every re-run uses the id captured when the flow was
        // created.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
            "pushConfigurationState")
        val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
        val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
        val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt,
            "clientCertificate")
        val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
            "externalSignalingServer")
        val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
        val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
            "scheduledForDeletion")
        // With WHERE id = ? the first stepped row is used, and no row gives null.
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpBaseUrl: String?
          if (_stmt.isNull(_columnIndexOfBaseUrl)) {
            _tmpBaseUrl = null
          } else {
            _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          }
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushConfigurationState: PushConfigurationState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
          }
          _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
          val _tmpCapabilities: CapabilitiesDto?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCapabilities)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
          }
          if (_tmp_1 == null) {
            _tmpCapabilities = null
          } else {
            _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
          }
          val _tmpServerVersion: ServerVersionDto?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
          }
          if (_tmp_2 == null) {
            _tmpServerVersion = null
          } else {
            _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
          }
          val _tmpClientCertificate: String?
          if (_stmt.isNull(_columnIndexOfClientCertificate)) {
            _tmpClientCertificate = null
          } else {
            _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
          }
          val _tmpExternalSignalingServer: ExternalSignalingServer?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
          }
          if (_tmp_3 == null) {
            _tmpExternalSignalingServer = null
          } else {
            _tmpExternalSignalingServer =
                __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
          }
          val _tmpCurrent: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
          _tmpCurrent = _tmp_4 != 0
          val _tmpScheduledForDeletion: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
          _tmpScheduledForDeletion = _tmp_5 != 0
          // The emitted entity reflects the row as read at that moment; a later change produces a
          // new emission, not an update of this object.
          _result =
              UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the row with this id, in a read-only call; null when no row matches.
   */
  public override suspend fun getUserWithId(id: Long): UserEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM User where id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id fills the only placeholder, at index 1.
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _result =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Like getUserWithId, but also requires scheduledForDeletion != 1. A user marked for deletion
   * therefore yields null even though its row exists, and so does a row whose flag is NULL.
   */
  public override suspend fun getUserWithIdNotScheduledForDeletion(id: Long): UserEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM User where id = ? AND scheduledForDeletion != 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Only the id is bound; the flag value 1 is written into the SQL itself.
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _result =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Finds a row by the userId text column, not by the numeric id. Rows compare under the column's
   * collation. With several matches, the first row SQLite steps to is returned, since there is no
   * ORDER BY.
   */
  public override suspend fun getUserWithUserId(userId: String): UserEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM User where userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // userId is non-null here, so bindText is used. A row whose userId is NULL can never match,
      // because NULL = ? is never true in SQL.
      _stmt.bindText(_argIndex, userId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _result =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns rows whose flag equals 1, the value the adapters write for true; an empty list means
   * no user is waiting for deletion.
   */
  public override suspend fun getUsersScheduledForDeletion(): List<UserEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM User where scheduledForDeletion = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      // Collects every matching row; the list is empty, not null, when none match.
      val _result: MutableList<UserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _item =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Filters on = 0, while getUsers filters on != 1. Both return the same rows while the column
   * holds only 0 and 1; a stored 2 would pass getUsers and fail here, and NULL fails both.
   */
  public override suspend fun getUsersNotScheduledForDeletion(): List<UserEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM User where scheduledForDeletion = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      // The rows are mapped in the order the query returns them, with no sorting.
      val _result: MutableList<UserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _item =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks a user up by username and baseUrl together, so a match on only one of them is not
   * enough. With no match the result is null; with several, the first row stepped is returned.
   */
  public override suspend fun getUserWithUsernameAndServer(username: String, server: String):
      UserEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM User WHERE username = ? AND baseUrl = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Parameter 1 is the username and parameter 2 the server, matching the order of the
      // placeholders in the WHERE clause.
      _stmt.bindText(_argIndex, username)
      _argIndex = 2
      _stmt.bindText(_argIndex, server)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfPushConfigurationState: Int = getColumnIndexOrThrow(_stmt,
          "pushConfigurationState")
      val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities")
      val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
      val _columnIndexOfClientCertificate: Int = getColumnIndexOrThrow(_stmt, "clientCertificate")
      val _columnIndexOfExternalSignalingServer: Int = getColumnIndexOrThrow(_stmt,
          "externalSignalingServer")
      val _columnIndexOfCurrent: Int = getColumnIndexOrThrow(_stmt, "current")
      val _columnIndexOfScheduledForDeletion: Int = getColumnIndexOrThrow(_stmt,
          "scheduledForDeletion")
      // The result is null unless a row matches both values exactly as bound.
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpUsername: String?
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        }
        val _tmpBaseUrl: String?
        if (_stmt.isNull(_columnIndexOfBaseUrl)) {
          _tmpBaseUrl = null
        } else {
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
        }
        val _tmpToken: String?
        if (_stmt.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _stmt.getText(_columnIndexOfToken)
        }
        val _tmpDisplayName: String?
        if (_stmt.isNull(_columnIndexOfDisplayName)) {
          _tmpDisplayName = null
        } else {
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpPushConfigurationState: PushConfigurationState
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPushConfigurationState)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPushConfigurationState)
        }
        _tmpPushConfigurationState = __pushConfigurationConverter.fromStringToPushConfiguration(_tmp)
        val _tmpCapabilities: CapabilitiesDto?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCapabilities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCapabilities)
        }
        if (_tmp_1 == null) {
          _tmpCapabilities = null
        } else {
          _tmpCapabilities = __capabilitiesConverter.fromStringToCapabilities(_tmp_1)
        }
        val _tmpServerVersion: ServerVersionDto?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfServerVersion)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfServerVersion)
        }
        if (_tmp_2 == null) {
          _tmpServerVersion = null
        } else {
          _tmpServerVersion = __serverVersionConverter.fromStringToServerVersion(_tmp_2)
        }
        val _tmpClientCertificate: String?
        if (_stmt.isNull(_columnIndexOfClientCertificate)) {
          _tmpClientCertificate = null
        } else {
          _tmpClientCertificate = _stmt.getText(_columnIndexOfClientCertificate)
        }
        val _tmpExternalSignalingServer: ExternalSignalingServer?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExternalSignalingServer)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExternalSignalingServer)
        }
        if (_tmp_3 == null) {
          _tmpExternalSignalingServer = null
        } else {
          _tmpExternalSignalingServer =
              __externalSignalingServerConverter.fromStringToExternalSignalingServer(_tmp_3)
        }
        val _tmpCurrent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfCurrent).toInt()
        _tmpCurrent = _tmp_4 != 0
        val _tmpScheduledForDeletion: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfScheduledForDeletion).toInt()
        _tmpScheduledForDeletion = _tmp_5 != 0
        _result =
            UserEntity(_tmpId,_tmpUserId,_tmpUsername,_tmpBaseUrl,_tmpToken,_tmpDisplayName,_tmpPushConfigurationState,_tmpCapabilities,_tmpServerVersion,_tmpClientCertificate,_tmpExternalSignalingServer,_tmpCurrent,_tmpScheduledForDeletion)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs in a write transaction and leaves only the highest-id flagged row current. The CASE gives
   * 1 to the row whose id is MAX(id) among current rows and 0 to every other row. The WHERE
   * compares the number of flagged rows with 1; with one or none it matches no row, so the table
   * is untouched and the result is 0.
   */
  public override suspend fun repairMultipleActiveUsers(): Int = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE User SET current = CASE WHEN id = (SELECT MAX(id) FROM User WHERE current = 1) THEN 1 ELSE 0 END WHERE (SELECT COUNT(*) FROM User WHERE current = 1) > 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // step() runs the UPDATE once. It yields no rows, so its return value is not used.
      _stmt.step()
      // The lambda's value is the count SQLite reports for this statement. That count includes
      // every row matched by the WHERE, not only rows whose flag changed. For example, with five
      // rows where 2 and 4 are flagged, all five are rewritten, row 4 keeps 1, row 2 becomes 0,
      // and the result is 5.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Makes the row with this id the only current one. With no WHERE clause every row is rewritten:
   * 1 if its id equals the argument, 0 otherwise. The result is therefore the table's row count,
   * not 0 or 1. If no row has the id, every row ends with current = 0 and getActiveUser returns
   * null.
   */
  public override suspend fun setUserAsActiveWithId(id: Long): Int = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE User SET current = CASE WHEN id == ? THEN 1 WHEN id != ? THEN 0 END"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The same id fills both placeholders, one for each WHEN branch. For any non-NULL id,
      // exactly one of the two branches applies to each row.
      _stmt.bindLong(_argIndex, id)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // A single step() applies the change to all rows at once inside the transaction that
      // performSuspending opened.
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only pushConfigurationState of one row, encoding the state with the same converter the
   * full-row writes use, so the value reads back through the same decoding. Returns the number of
   * rows whose id matched, 0 for an unknown id.
   */
  public override suspend fun updatePushState(id: Long, state: PushConfigurationState): Int =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "Update User SET pushConfigurationState = ? WHERE id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The state is encoded before binding, so column 7 holds the same text form whether it was
      // written here, by saveUser or by updateUser.
      _stmt.bindText(_argIndex, __pushConfigurationConverter.fromPushConfigurationToString(state))
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
      // The changed-row count comes from SQLite for this UPDATE alone, after step() has run it.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the converter list the database asks this class for.
   */
  public companion object {
    /**
     * Returns an empty list, so the database supplies no converter instances to this class; it
     * creates its four converters itself in the fields above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
