package com.brivotor.getseverythingtvboxapp.utils

import kotlin.random.Random

/* Upload speed in Mbps: posts of 1 MB to the host's upload [url] for at most 10 s (ten posts at most). */
class HttpUploadTest(private val url: String) : Thread() {
    @Volatile
    var instantUploadRate = 0.0
        private set
    @Volatile
    var finalUploadRate = 0.0
        private set
    @Volatile
    var isFinished = false
        private set

    override fun run() {
        val start = System.nanoTime()
        var bytes = 0L
        val data = Random.nextBytes(1024 * 1024)
        try {
            for (i in 1..10) {
                if (isInterrupted || System.nanoTime() - start >= 10e9) break
                val connection = speedTestConnection(url)
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setFixedLengthStreamingMode(data.size)
                    connection.outputStream.use { out ->
                        for (off in data.indices step 64 * 1024) {
                            out.write(data, off, minOf(64 * 1024, data.size - off))
                            instantUploadRate = mbps(bytes + off, start)
                        }
                    }
                    connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
                bytes += data.size
                instantUploadRate = mbps(bytes, start)
            }
            finalUploadRate = mbps(bytes, start)
        } catch (e: Exception) {
            SmartersLog.e("speedtest", "upload: $e")
        }
        isFinished = true
    }
}
