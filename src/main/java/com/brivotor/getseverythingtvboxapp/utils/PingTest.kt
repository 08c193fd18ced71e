package com.brivotor.getseverythingtvboxapp.utils

/* Latency to a speed-test host: [count] requests of its speedtest/latency.txt, each round trip in ms. A host that does
 * not answer ends the test with an average of 0. */
class PingTest(private val host: String, private val count: Int) : Thread() {
    @Volatile
    var instantRtt = 0.0
        private set
    @Volatile
    var avgRtt = 0.0
        private set
    @Volatile
    var isFinished = false
        private set

    override fun run() {
        try {
            var total = 0.0
            for (i in 1..count) {
                if (isInterrupted) break
                val start = System.nanoTime()
                val connection = speedTestConnection("http://$host/speedtest/latency.txt")
                try {
                    connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
                instantRtt = (System.nanoTime() - start) / 1e6
                total += instantRtt
                avgRtt = total / i
            }
        } catch (e: Exception) {
            SmartersLog.e("speedtest", "ping: $e")
        }
        isFinished = true
    }
}
