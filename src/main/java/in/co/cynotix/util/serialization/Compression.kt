package `in`.co.cynotix.util.serialization

import java.util.zip.GZIPInputStream

/**
 * Unpacks a gzip body, as the server sends the "Zip" variants of its pull endpoints.
 */
fun ByteArray.decompress(): ByteArray = GZIPInputStream(inputStream()).use { it.readBytes() }
