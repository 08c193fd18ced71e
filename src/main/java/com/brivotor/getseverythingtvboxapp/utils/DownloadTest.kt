package com.brivotor.getseverythingtvboxapp.utils

/* Download speed in Mbps: the test images under [baseUrl] for at most 15 s. */
class DownloadTest(private val baseUrl: String) : Thread() {
    @Volatile
    var instantDownloadRate = 0.0
        private set
    @Volatile
    var finalDownloadRate = 0.0
        private set
    @Volatile
    var isFinished = false
        private set

    override fun run() {
        val start = System.nanoTime()
        var bytes = 0L
        val buffer = ByteArray(64 * 1024)
        try {
            for (file in listOf("random4000x4000.jpg", "random3000x3000.jpg")) {
                val connection = speedTestConnection(baseUrl + file)
                try {
                    connection.inputStream.use { input ->
                        while (!isInterrupted && System.nanoTime() - start < 15e9) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            bytes += n
                            instantDownloadRate = mbps(bytes, start)
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            }
            finalDownloadRate = mbps(bytes, start)
        } catch (e: Exception) {
            SmartersLog.e("speedtest", "download: $e")
        }
        isFinished = true
    }
}

internal fun mbps(bytes: Long, startNanos: Long): Double =
    bytes * 8 / 1e6 / ((System.nanoTime() - startNanos).coerceAtLeast(1) / 1e9)
