/*
 * Renders a string as a square black-on-white QR code bitmap. ZXing encodes the content into a bit
 * matrix sized to the target pixel dimensions, and each matrix cell is copied into the bitmap one
 * pixel at a time.
 */
package com.garmevo.ataklibs.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.garmevo.ataklibs.home.toPx

object QRCode {

    fun generate(content: String): Bitmap {
        val widthPx = 160.toPx()
        val heightPx = widthPx
        val bgColor = Color.WHITE
        val fgColor = Color.BLACK

        val writer = QRCodeWriter()
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = 1 /* default = 4 */

        var bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPx, heightPx, hints)
        // RGB_565 is enough because only pure black and pure white are ever written.
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.RGB_565)

        for (x in 0 until widthPx) {
            for (y in 0 until heightPx) {
                val color = if (bitMatrix[x, y]) fgColor else bgColor
                bitmap.setPixel(x, y, color)
            }
        }

        return bitmap
    }
}
