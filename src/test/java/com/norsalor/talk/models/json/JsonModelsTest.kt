/*
 * Checks the JSON model classes against hand-written server documents using LoganSquare. Each test
 * parses a document, serializes it, and checks that a second round gives the same text. It then
 * checks selected fields and, in some tests, the exact written form. The shared conversation
 * document sets enum-backed fields through integer or string codes, includes explicit nulls, and
 * adds an unknown key, so converters and skipped fields are exercised together. The room test also
 * sends the parsed model through a Parcel. The last test calls the enum and date converters
 * directly to pin down how they fall back on unknown input.
 */
package com.norsalor.talk.models.json

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonFactory
import com.norsalor.talk.models.json.capabilities.UserStatusCapabilityDto
import com.norsalor.talk.models.json.chatprobeattachmentfolder.ProbeConversationAttachmentRequestDto
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.conversations.RoomOverall
import com.norsalor.talk.models.json.conversations.RoomsOverall
import com.norsalor.talk.models.json.converters.EnumLobbyStateConverter
import com.norsalor.talk.models.json.converters.EnumReadOnlyConversationConverter
import com.norsalor.talk.models.json.converters.LoganSquareJodaTimeConverter
import com.norsalor.talk.models.json.participants.Participant
import com.norsalor.talk.models.json.participants.TalkBanOverall
import com.norsalor.talk.models.json.signaling.settings.FederationHelloAuthParamsDto
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusOverall
import com.norsalor.talk.models.json.threads.ThreadOverall
import com.norsalor.talk.models.json.threads.ThreadsOverall
import com.norsalor.talk.models.json.upcomingEvents.UpcomingEventsOverall
import com.norsalor.talk.translate.repositories.model.TranslationsOverall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonModelsTest {
    /** Parses [json], writes it back and checks that the written form parses to the same output again. */
    private fun <T> roundTrip(json: String, type: Class<T>): Pair<T, String> {
        // The second serialization is compared with the first, not with the input. The written
        // form may therefore drop unknown keys, omit nulls or reorder fields, while writing must
        // still be stable.
        val parsed = LoganSquare.parse(json, type)
        val written = LoganSquare.serialize(parsed)
        assertEquals(written, LoganSquare.serialize(LoganSquare.parse(written, type)))
        return parsed to written
    }

    /**
     * Converters map these codes to the enums asserted in roomDocument, for example type 3 to
     * ROOM_PUBLIC_CALL and readOnly 1 to CONVERSATION_READ_ONLY. The key "unknown" has no field
     * and must be skipped, and hiddenPinnedId is an explicit null.
     */
    private val conversation = """{"token":"abc","name":"n","displayName":"Room","description":"d","type":3,
        "objectType":"event","objectId":"7","readOnly":1,"lobbyState":1,"notificationLevel":2,"participantType":1,
        "isFavorite":true,"isArchived":true,"isImportant":true,"isSensitive":true,"isCustomAvatar":true,
        "recordingConsent":2,"unreadMessages":4,"lastActivity":1700000000,"hiddenPinnedId":null,"lastPinnedId":9,
        "invalidParticipants":{"users":["u1"],"emails":null},"tagIds":["t1"],"lastMessage":{"id":5},"unknown":[1,{}]}"""

    @Test
    fun roomDocument() {
        // The conversation is wrapped in the ocs envelope with a meta object, the shape a
        // single-room response has.
        val (room, written) = roundTrip("""{"ocs":{"meta":{"status":"ok"},"data":$conversation}}""", RoomOverall::class.java)
        val dto = room.ocs!!.data!!
        assertEquals(ConversationEnums.ConversationType.ROOM_PUBLIC_CALL, dto.type)
        assertEquals(ConversationEnums.ObjectType.EVENT, dto.objectType)
        assertEquals(ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_ONLY, dto.conversationReadOnlyState)
        assertEquals(ConversationEnums.LobbyState.LOBBY_STATE_MODERATORS_ONLY, dto.lobbyState)
        assertEquals(ConversationEnums.NotificationLevel.MENTION, dto.notificationLevel)
        assertEquals(Participant.ParticipantType.OWNER, dto.participantType)
        // Every JSON key here starts with "is", while only favorite lacks the "has" prefix on its
        // property. This checks the key mapping of each flag.
        assertTrue(dto.favorite && dto.hasArchived && dto.hasImportant && dto.hasSensitive && dto.hasCustomAvatar)
        assertEquals(2, dto.recordingConsentRequired)
        assertNull(dto.hiddenPinnedId)
        // A null inside the map is kept as an entry with a null value, not dropped.
        assertEquals(mapOf("users" to listOf("u1"), "emails" to null), dto.invalidParticipants)
        // The written JSON uses the server's key names again and writes the object type as its
        // string code.
        assertTrue(written.contains("\"isFavorite\":true") && written.contains("\"objectType\":\"event\""))
        // lastMessage is cleared on both sides, so every other field must come back equal after
        // writing and reading again.
        assertEquals(dto.copy(lastMessage = null), LoganSquare.parse(written, RoomOverall::class.java).ocs!!.data!!.copy(lastMessage = null))

        val parcel = Parcel.obtain()
        // The data position must be reset to 0 after writing. Otherwise createFromParcel would
        // start reading at the end of the written data.
        room.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = RoomOverall.CREATOR.createFromParcel(parcel).ocs!!.data!!
        // After the parcel, lastMessage only has to exist. The remaining fields must equal the
        // parsed ones.
        assertNotNull(restored.lastMessage)
        assertEquals(dto.copy(lastMessage = null), restored.copy(lastMessage = null))
        parcel.recycle()
    }

    @Test
    fun roomsDocument() {
        // The second room has only a token and type 1. This checks that a sparse entry parses next
        // to a full one and that code 1 maps to one-to-one.
        val (rooms, _) = roundTrip("""{"ocs":{"meta":{},"data":[$conversation,{"token":"xyz","type":1}]}}""", RoomsOverall::class.java)
        assertEquals(listOf("abc", "xyz"), rooms.ocs!!.data!!.map { it.token })
        assertEquals(ConversationEnums.ConversationType.ROOM_TYPE_ONE_TO_ONE_CALL, rooms.ocs!!.data!![1].type)
    }

    @Test
    fun banListDocument() {
        val (bans, written) = roundTrip("""{"ocs":{"meta":{},"data":[{"id":1},{"id":2}]}}""", TalkBanOverall::class.java)
        assertEquals(2, bans.ocs!!.data!!.size)
        // The ids are not written back, so each ban serializes as an empty object. The output puts
        // data before meta.
        assertEquals("""{"ocs":{"data":[{},{}],"meta":{}}}""", written)
    }

    @Test
    fun predefinedStatusDocument() {
        val (statuses, _) = roundTrip("""{"ocs":{"meta":{},"data":[{"id":"meeting"}]}}""", PredefinedStatusOverall::class.java)
        assertEquals(1, statuses.ocs!!.data!!.size)
    }

    @Test
    fun upcomingEventsDocument() {
        val (events, _) = roundTrip("""{"ocs":{"meta":{},"data":{"events":[]}}}""", UpcomingEventsOverall::class.java)
        assertNotNull(events.ocs!!.data)
        // An explicit null envelope parses to a null ocs instead of failing.
        assertNull(LoganSquare.parse("""{"ocs":null}""", UpcomingEventsOverall::class.java).ocs)
    }

    @Test
    fun translationDocument() {
        // The input has no meta and neither does the output, which shows that absent fields are
        // left out rather than written as null.
        val (translation, written) = roundTrip("""{"ocs":{"data":{"text":"hallo"}}}""", TranslationsOverall::class.java)
        assertEquals("hallo", translation.ocs!!.data!!.text)
        assertEquals("""{"ocs":{"data":{"text":"hallo"}}}""", written)
    }

    @Test
    fun threadDocuments() {
        val info = """{"thread":{"id":3},"attendee":{"notificationLevel":2},"first":{},"last":{}}"""
        // The same entry appears twice to check the list form. Each entry's attendee
        // notificationLevel is read as the Int 2.
        val (threads, _) = roundTrip("""{"ocs":{"meta":{},"data":[$info,$info]}}""", ThreadsOverall::class.java)
        assertEquals(listOf(2, 2), threads.ocs!!.data!!.map { it.attendee!!.notificationLevel })
        val (thread, _) = roundTrip("""{"ocs":{"data":$info}}""", ThreadOverall::class.java)
        // first is an empty object in the input and still yields a non-null model.
        assertNotNull(thread.ocs!!.data!!.first)
    }

    @Test
    fun federationHelloAuthDocument() {
        val (params, written) = roundTrip("""{"token":"t0k"}""", FederationHelloAuthParamsDto::class.java)
        assertEquals("t0k", params.token)
        assertEquals("""{"token":"t0k"}""", written)
    }

    @Test
    fun userStatusCapabilityDocument() {
        // supports_emoji maps to supportsEmoji, and data class equality compares all three flags.
        val (capability, written) = roundTrip("""{"enabled":true,"restore":false,"supports_emoji":true}""", UserStatusCapabilityDto::class.java)
        assertEquals(UserStatusCapabilityDto(enabled = true, restore = false, supportsEmoji = true), capability)
        assertEquals("""{"enabled":true,"restore":false,"supports_emoji":true}""", written)
    }

    @Test
    fun probeAttachmentRequestDocument() {
        val (request, written) = roundTrip("""{"fileNames":["a.png",null],"allowUpdate":true}""", ProbeConversationAttachmentRequestDto::class.java)
        assertEquals(listOf("a.png", null), request.fileNames)
        // The null file name is kept when parsing but dropped when writing. allowUpdate is written
        // before fileNames.
        assertEquals("""{"allowUpdate":true,"fileNames":["a.png"]}""", written)
        // An explicit null for allowUpdate stays null instead of becoming false.
        assertNull(LoganSquare.parse("""{"allowUpdate":null}""", ProbeConversationAttachmentRequestDto::class.java).allowUpdate)
    }

    @Test
    fun typeConvertersFallBackOnUnknownValues() {
        // 7 is not a lobby code, so the converter falls back to all participants. -1 likewise
        // falls back to read-write.
        assertEquals(ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS, EnumLobbyStateConverter().getFromInt(7))
        assertEquals(ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_WRITE, EnumReadOnlyConversationConverter().getFromInt(-1))
        // The first nextToken moves onto the array start. Each later nextToken moves onto the next
        // string, which the converter then reads as the current token.
        val dates = JsonFactory().createParser("""["2024-05-01T10:00:00.000Z","not a date"]""").apply { nextToken() }
        dates.nextToken()
        assertEquals(2024, LoganSquareJodaTimeConverter().parse(dates).year)
        dates.nextToken()
        // A string that is not a date gives null instead of throwing.
        assertNull(LoganSquareJodaTimeConverter().parse(dates))
    }
}
