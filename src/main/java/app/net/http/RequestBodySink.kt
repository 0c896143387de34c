/*
 * Wraps another sink and counts the bytes written through n against expectedLength, where -1 turns
 * every length check off. Delegate failures and a normal close both pass through complete, which
 * reports to the exchange only once.
 */
package app.net.http

import B6.d_2

import I6.A_2
import I6.g_2
import I6.w_2

import java.io.IOException
import java.net.ProtocolException

// Sink that checks the written byte count against the expected length and reports completion to the exchange.
class RequestBodySink(val exchange: d_2, delegate: w_2, val expectedLength: Long) : w_2 {
    var completed = false
    var bytesWritten = 0L
    var closed = false
    val delegate: w_2 = delegate
    /**
     * The first call reports to exchange.e and returns its result. Later calls return e untouched,
     * so a close after a failed write does not report twice.
     */
    fun complete(e: IOException?): IOException? { if (completed) return e; completed = true; return exchange.e(false, true, e) }
    @Throws(IOException::class) fun flushDelegate() = delegate.flush()
    fun closeDelegate() = delegate.close()
    /**
     * With expectedLength 10 and 6 bytes already written, a 5-byte write totals 11 and throws
     * before the delegate sees it. bytesWritten grows only after the delegate succeeds.
     */
    override fun n(source: g_2, byteCount: Long) { if (closed) throw IllegalStateException("closed"); if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) throw ProtocolException("expected $expectedLength bytes but received ${bytesWritten + byteCount}"); try { delegate.n(source, byteCount); bytesWritten += byteCount } catch (e: IOException) { throw complete(e)!! } }
    @Throws(IOException::class) override fun flush() { try { flushDelegate() } catch (e: IOException) { throw complete(e)!! } }
    /**
     * closed is set before the length check. With 10 bytes expected and 6 written, close throws
     * without closing the delegate, and a second close then returns quietly.
     */
    override fun close() { if (closed) return; closed = true; if (expectedLength != -1L && bytesWritten != expectedLength) throw ProtocolException("unexpected end of stream"); try { closeDelegate(); complete(null) } catch (e: IOException) { throw complete(e)!! } }
    override fun timeout(): A_2 = delegate.timeout()
    override fun toString(): String = RequestBodySink::class.java.simpleName + "($delegate)"
}
