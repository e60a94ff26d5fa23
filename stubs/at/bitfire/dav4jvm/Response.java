// Stand-in for dav4jvm's at.bitfire.dav4jvm.Response (a WebDAV multistatus response); JitPack-only, not on Maven Central.
package at.bitfire.dav4jvm;

/**
 * Empty, unlike dav4jvm's Response, which carries href and status.
 */
public class Response {
}
