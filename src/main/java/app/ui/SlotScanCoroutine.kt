/*
 * Walks the table's control words, each holding eight one-byte slot controls, and yields the slot
 * object for every control byte whose high bit is clear.
 */
package app.ui

/**
 * 槽位扫描协程。
 *
 * 按控制字逐组扫描槽位表，把每个已占用槽位中的元素依次交给 [ElementYielder]。
 */
class SlotScanCoroutine(
    /** 需扫描的槽位表 */
    private val table: DataTable,
) {
    suspend fun run(sink: ElementYielder) {
        val slotTable = table.slotTable
        val slots = slotTable.slots
        val controls = slotTable.controlWords

        // The last control word is never scanned, and with fewer than two words the method returns
        // at once.
        val endIndex = controls.size - 2
        if (endIndex < 0) return

        for (arrayIndex in 0..endIndex) {
            var word = controls[arrayIndex]
            // 该组并非全部为空或已删除
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // 最后一组只检查 7 个槽位
                val bitCount = 8 - ((arrayIndex - endIndex).inv() ushr 31)
                // Below endIndex the inverted index difference is non-negative, so its top bit is
                // 0 and bitCount is 8; at endIndex it is -1, giving 7.
                for (bit in 0 until bitCount) {
                    if ((word and 0xFFL) < 128L) {
                        sink.yieldElement(slots[(arrayIndex shl 3) + bit])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
