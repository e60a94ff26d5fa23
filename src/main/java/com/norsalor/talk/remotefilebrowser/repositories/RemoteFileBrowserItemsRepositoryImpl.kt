/*
 * Lists a folder over WebDAV. listFolder sends a blocking PROPFIND with Depth 1 and checks for a
 * multistatus answer. It hands the body to parse, which turns each response element into a
 * RemoteFileBrowserItem. The folder's own entry comes back among its children, so listFolder drops
 * it before wrapping the rest in a DavResponse.
 */
package com.norsalor.talk.remotefilebrowser.repositories

import android.net.Uri
import android.util.Xml
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.filebrowser.models.DavResponse
import com.norsalor.talk.remotefilebrowser.model.RemoteFileBrowserItem
import com.norsalor.talk.utils.ApiUtils
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlPullParser

class RemoteFileBrowserItemsRepositoryImpl(
    private val okHttpClient: OkHttpClient
) : RemoteFileBrowserItemsRepository {

    override fun listFolder(user: User, path: String): DavResponse {
        // Depth 1 asks for the folder itself and its direct children only, not deeper levels.
        val request = Request.Builder().url(ApiUtils.getUrlForFile(user.baseUrl, user.userId, path))
            .header("Authorization", ApiUtils.getCredentials(user.username, user.token)!!)
            .header("Depth", "1")
            .method("PROPFIND", PROPFIND_BODY.toRequestBody("application/xml".toMediaType()))
            .build()
        // use closes the response whether parsing succeeds or throws. Any status but 207
        // Multi-Status becomes an IOException, which the view model shows as its Error state.
        val items = okHttpClient.newCall(request).execute().use { response ->
            if (response.code != MULTI_STATUS) throw IOException("PROPFIND $path: ${response.code}")
            parse(response.body!!.string(), "/remote.php/dav/files/${user.userId}")
        }
        // Drops the folder's own entry: for path "/" both sides trim to "", and a request for
        // "/Docs/" matches the parsed "/Docs".
        return DavResponse().apply { data = items.filter { it.path.trimEnd('/') != path.trimEnd('/') } }
    }

    /** Reads each `d:response` of a multistatus answer into an item whose path is relative to [root]. */
    private fun parse(xml: String, root: String): List<RemoteFileBrowserItem> {
        val parser = Xml.newPullParser().apply {
            // Namespace processing makes parser.name the local name, so d:href and oc:favorite are
            // matched as href and favorite.
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
            setInput(xml.reader())
        }
        val items = mutableListOf<RemoteFileBrowserItem>()
        // props maps the last opened tag's local name to its text for the current response.
        // collection notes a collection child of resourcetype, which makes the item a folder.
        val props = mutableMapOf<String, String>()
        var collection = false
        var tag = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when {
                parser.eventType == XmlPullParser.START_TAG && parser.name == "collection" -> collection = true
                parser.eventType == XmlPullParser.START_TAG -> tag = parser.name
                parser.eventType == XmlPullParser.TEXT && parser.text.isNotBlank() -> props[tag] = parser.text
                parser.eventType == XmlPullParser.END_TAG && parser.name == "response" -> {
                    // Example with root /remote.php/dav/files/u1: the href
                    // /remote.php/dav/files/u1/My%20Docs/ decodes, loses the root and its trailing
                    // slash, and gives "/My Docs". The root folder's own href gives "", hence "/",
                    // whose displayName is "".
                    val path = Uri.decode(props["href"].orEmpty()).substringAfter(root).trimEnd('/').ifEmpty { "/" }
                    // Missing properties fall back to defaults: no getlastmodified, which is read
                    // as an RFC 1123 date, gives 0, and a missing or non-numeric length gives size
                    // 0.
                    items += RemoteFileBrowserItem(
                        path = path,
                        displayName = path.substringAfterLast('/'),
                        mimeType = props["getcontenttype"],
                        modifiedTimestamp = props["getlastmodified"]?.let {
                            ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
                        } ?: 0L,
                        size = props["getcontentlength"]?.toLongOrNull() ?: 0L,
                        isFile = !collection,
                        isFavorite = props["favorite"] == "1"
                    )
                    // Clearing after each response keeps one entry's properties and folder flag
                    // from leaking into the next.
                    props.clear()
                    collection = false
                }
            }
        }
        return items
    }

    companion object {
        private const val MULTI_STATUS = 207
        private const val PROPFIND_BODY = "<?xml version=\"1.0\"?><d:propfind xmlns:d=\"DAV:\" xmlns:oc=\"http://owncloud.org/ns\">" +
            "<d:prop><d:getlastmodified/><d:getcontenttype/><d:getcontentlength/><d:resourcetype/><oc:fileid/><oc:favorite/></d:prop></d:propfind>"
    }
}
