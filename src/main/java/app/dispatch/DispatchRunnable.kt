/*
 * Runs one of many small jobs chosen by the integer kind, casting target and payload to the types
 * that branch expects, so a kind paired with the wrong objects fails at the cast. Most branches
 * forward to a single call, but some chain through new instances of this class. Kind 3 renders an
 * Aztec barcode and posts kind 4 to the view's activity to show or hide it. Kind 21 runs an auth
 * request and posts kind 22 or 23 to the callback executor, and kind 24 builds a React context and
 * queues kind 25 on its native-modules thread. Kinds 18 and 19 delete work_data rows inside a
 * transaction and must run off the main thread.
 */
package app.dispatch

import app.adapters.PendingCall
import app.adapters.WorkRunner

import app.async.ListenableResult

import app.auth.AuthCallback

import app.authrequest.AuthRequest

import app.aztec.AztecEncoder
import com.google.zxing.aztec.encoder.HighLevelEncoder

import app.barcode.BarcodeRenderer
import app.barcode.BarcodeRequest

import app.barcode2.BarcodeViewBase

import app.barcodesize.AztecSymbolSize
import app.barcodesize.AztecTables

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

import app.bridge2.ClaimChain

import app.common.CallbackExecutor
import app.common.SizedResult

import app.constraints.ConstraintListener

import app.dao.WorkDataDao

import app.font.TypefaceCallback

import app.foreground.ForegroundRunner

import app.futures.CancelledState
import app.futures.ResultFuture

import app.geometry.Placeholders

import app.logging.LogUtil

import app.model.BundleSource
import app.model.LoadingViewState
import app.model.WorkId

import app.perf.PerfPreferences

import app.perfmetrics.MetricBuilder
import app.perfmetrics.ProcessState
import app.perfmetrics.TraceMetric

import app.results.ResultPair
import app.results.ResultSink

import app.shapes.ShapeSourceView

import app.shared.IdStatement
import app.shared.ValueHolder

import app.sources.SourceBuilder

import app.taskresult.TaskCompletion

import app.tasks.ValueTask

import app.webview.WebViewMessageBridge

import app.work.RetryResult

import app.workdata.WorkDataStore

import app.workerlog.WorkerLog

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.D_2
import androidx.activity.h_2
import androidx.activity.n_2
import androidx.fragment.app.s_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.notifee.core.database.NotifeeCoreDatabase_Impl

import com.auth0.android.Auth0Exception
import com.facebook.react.R
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.DebugServerException
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.l_2
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.geojson.GeoJson
import com.quarizo.telrinex.modules.TELRINEXModule

import io.sentry.android.core.SentryLogcatAdapter

import java.util.Arrays

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on [target] with [payload].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Exceptions not caught inside a branch propagate to whatever thread or executor invokes run,
     * so several branches can end the task with an exception rather than a silent no-op.
     */
    override fun run() {
        when (kind) {
            0 -> {
                DevLoadingModule.a(target as DevLoadingModule, payload as String?)
            }

            // Forwards a message to the web view together with its current URL.
            1 -> {
                val webView = (target as WebViewMessageBridge).webView
                // The URL is read when this runs, not when the message was queued, so it reflects
                // whatever page the view shows at that moment.
                val url = webView.url
                webView.onMessage(payload as String?, url)
            }

            // The payload may be null and is passed to the callback unchanged.
            2 -> {
                (target as TypefaceCallback).onTypefaceLoaded(payload as Typeface?)
            }

            // Encodes the request as an Aztec code, scales it into a bitmap and
            // posts the result (or null) to the barcode view on the UI thread.
            3 -> {
                // The request's data is handed to the encoder as raw bytes; a payload of any other
                // type fails at this cast.
                val barcodeRenderer = target as BarcodeRenderer
                val request = payload as BarcodeRequest
                val data = request.data
                // The symbol must fit the smaller dimension, so a 300x200 request gets a 200-pixel
                // square target.
                val targetSize = Math.min(request.width, request.height)

                val contentLength = data.size
                // binarySearch needs dataLengths sorted ascending; it returns the index on an
                // exact hit, otherwise -(insertionPoint) - 1. Example: if dataLengths held 10 and
                // 20 at indices 0 and 1, a length of 15 returns -2, giving tableIndex 1, so the
                // next larger entry's limit is used.
                val index = Arrays.binarySearch(AztecTables.dataLengths, contentLength)
                val maxEccPercents = AztecTables.maxEccPercents
                val maxPercent: Int
                if (index < 0) {
                    val tableIndex = -index - 1
                    // Insertion points of 54 or more clamp to entry 53, so maxEccPercents must
                    // hold at least 54 entries for the direct lookup to stay in range.
                    maxPercent = if (tableIndex >= 54) maxEccPercents[53] else maxEccPercents[tableIndex]
                } else {
                    maxPercent = maxEccPercents[index]
                }

                // Find the error-correction percentage giving the largest module scale.
                val stuffedBits = HighLevelEncoder(data).encode()
                // lastEccBits lets percents that round to the same ECC bit count be skipped,
                // previousSize lets repeats of the same symbol size be skipped, and bestScale,
                // bestPercent and bestSize hold the current winner; bestScale stays -1 when no
                // tried size fits targetSize.
                var lastEccBits = -1
                var bestScale = -1
                var bestPercent = -1
                var previousSize: AztecSymbolSize? = null
                // Percent runs from 25 up to maxPercent inclusive; if maxPercent is below 25 the
                // loop never runs, bestScale stays -1 and the barcode is reported as unrenderable.
                var percent = 25
                var bestSize: AztecSymbolSize? = null
                search@ while (percent <= maxPercent) {
                    val bitCount = stuffedBits.size
                    // Example: 200 bits at 25% give 200*25/100 + 11 = 61 ECC bits, and at 26% give
                    // 52 + 11 = 63.
                    val eccBits = bitCount * percent / 100 + 11
                    if (eccBits != lastEccBits) {
                        val totalSizeBits = bitCount + eccBits
                        val wordSizes = AztecTables.wordSizes
                        var wordSize = 0
                        var stuffed: BitArray? = null
                        var fits = false
                        // Indices 0 to 3 map to compact symbols of 1 to 4 layers, and indices 4 to
                        // 32 to full symbols of 4 to 32 layers, so 4 layers is tried as compact
                        // first and then as full.
                        layerSearch@ for (layerIndex in 0..32) {
                            val compact = layerIndex <= 3
                            val layers = if (compact) layerIndex + 1 else layerIndex
                            // Example: a compact 1-layer symbol holds (16 + 88) * 1 = 104 bits,
                            // and a full 4-layer symbol holds (64 + 112) * 4 = 704 bits.
                            val nbBitsTotal = (layers * 16 + if (compact) 88 else 112) * layers
                            if (totalSizeBits <= nbBitsTotal) {
                                // The stuffed form depends only on the word size, so it is rebuilt
                                // only when a candidate layer count uses a different word size
                                // than the last one built.
                                if (stuffed == null || wordSize != wordSizes[layers]) {
                                    wordSize = wordSizes[layers]
                                    stuffed = BitArray()
                                    val inputBits = stuffedBits.size
                                    // The mask has every bit set but the lowest. A word whose
                                    // upper bits are all ones gets its low bit cleared, and one
                                    // whose upper bits are all zeros gets it set. In both cases
                                    // position steps back one, so the input bit displaced by the
                                    // forced bit starts the next word.
                                    val mask = (1 shl wordSize) - 2
                                    var position = 0
                                    while (position < inputBits) {
                                        var word = 0
                                        for (bit in 0 until wordSize) {
                                            val bitIndex = position + bit
                                            // Positions past the end of the input read as ones,
                                            // which pads the final word.
                                            if (bitIndex >= inputBits || stuffedBits.get(bitIndex)) {
                                                word = word or (1 shl (wordSize - 1 - bit))
                                            }
                                        }
                                        val masked = word and mask
                                        if (masked == mask) {
                                            stuffed.appendBits(masked, wordSize)
                                            position--
                                        } else if (masked == 0) {
                                            stuffed.appendBits(word or 1, wordSize)
                                            position--
                                        } else {
                                            stuffed.appendBits(word, wordSize)
                                        }
                                        position += wordSize
                                    }
                                }
                                // Capacity is rounded down to whole words; for example 104 bits
                                // with 6-bit words leaves 102.
                                val usableBits = nbBitsTotal - nbBitsTotal % wordSize
                                // Compact symbols also cap the stuffed data at 64 words. The first
                                // layer count that passes both tests is the smallest fitting
                                // symbol for this percent, and the layer loop stops there.
                                if ((!compact || stuffed.size <= wordSize * 64) && stuffed.size + eccBits <= usableBits) {
                                    var symbolSize = layers * 4 + if (compact) 11 else 14
                                    if (!compact) {
                                        // Full symbols grow by two modules for every 15 logical
                                        // modules from the centre, making room for the grid lines
                                        // drawn later. Example: 4 layers give 4*4 + 14 = 30, then
                                        // (15 - 1) / 15 * 2 + 31 = 31.
                                        symbolSize = (symbolSize / 2 - 1) / 15 * 2 + (symbolSize + 1)
                                    }
                                    val candidate = AztecSymbolSize(symbolSize, compact)
                                    // A size equal to the previous one is skipped, so bestPercent
                                    // keeps the first percent that reached the chosen size.
                                    if (previousSize == null || candidate != previousSize) {
                                        // Symbols wider than targetSize are only remembered as
                                        // previousSize and are never chosen.
                                        if (targetSize >= symbolSize) {
                                            // Integer pixels per module; a 200-pixel target and a
                                            // 23-module compact 3-layer symbol give 8.
                                            val scale = targetSize / symbolSize
                                            if (bestSize != null) {
                                                // The search stops at the first move from a compact
                                                // to a full symbol, or at the first size whose scale
                                                // is below the best, and keeps the earlier winner.
                                                if (bestSize.compact && !compact) {
                                                    break@search
                                                }
                                                if (scale < bestScale) {
                                                    break@search
                                                }
                                            }
                                            // A new size with a scale equal to the best replaces
                                            // the winner, so the higher percent is taken when it
                                            // costs no scale.
                                            bestScale = scale
                                            previousSize = candidate
                                            bestSize = previousSize
                                            bestPercent = percent
                                        } else {
                                            previousSize = candidate
                                        }
                                    }
                                    // Set only once a layer fits, so a percent whose ECC count
                                    // matches this one will skip the layer search.
                                    lastEccBits = eccBits
                                    fits = true
                                    break@layerSearch
                                }
                            }
                        }
                        if (!fits) {
                            // A percent whose bits fit in no layer up to 32 aborts the whole
                            // render with this exception instead of falling back to the null
                            // result.
                            throw IllegalArgumentException("Data too large for an Aztec code")
                        }
                    }
                    percent++
                }

                val aztec: SizedResult?
                if (bestScale != -1) {
                    // Encodes the data again and repeats the layer search at bestPercent, this
                    // time using AztecEncoder.wordSizes and building the symbol itself.
                    val stuffedBytes = HighLevelEncoder(data).encode()
                    val bitCount = stuffedBytes.size
                    // Same formula as in the search; for example 30% of 200 bits gives 60 + 11 =
                    // 71 ECC bits.
                    val eccBits = bestPercent * bitCount / 100 + 11
                    val sizeInBits = bitCount + eccBits
                    val wordSizes = AztecEncoder.wordSizes
                    var modeWords: BitArray? = null
                    var wordSize = 0
                    var built: SizedResult? = null
                    encodeSearch@ for (layerIndex in 0..32) {
                        val compact = layerIndex <= 3
                        val layers = if (compact) layerIndex + 1 else layerIndex
                        val nbBitsTotal = (layers * 16 + if (compact) 88 else 112) * layers
                        if (sizeInBits <= nbBitsTotal) {
                            // Same bit stuffing as the search loop, rebuilt only when the word
                            // size changes between candidate layer counts.
                            if (modeWords == null || wordSize != wordSizes[layers]) {
                                wordSize = wordSizes[layers]
                                modeWords = BitArray()
                                val inputBits = stuffedBytes.size
                                val mask = (1 shl wordSize) - 2
                                var position = 0
                                while (position < inputBits) {
                                    var word = 0
                                    for (bit in 0 until wordSize) {
                                        val bitIndex = position + bit
                                        if (bitIndex >= inputBits || stuffedBytes.get(bitIndex)) {
                                            word = word or (1 shl (wordSize - 1 - bit))
                                        }
                                    }
                                    val masked = word and mask
                                    if (masked == mask) {
                                        modeWords.appendBits(masked, wordSize)
                                        position--
                                    } else if (masked == 0) {
                                        modeWords.appendBits(word or 1, wordSize)
                                        position--
                                    } else {
                                        modeWords.appendBits(word, wordSize)
                                    }
                                    position += wordSize
                                }
                            }
                            val alignedSizeInBits = nbBitsTotal - nbBitsTotal % wordSize
                            if ((!compact || modeWords.size <= wordSize * 64) && modeWords.size + eccBits <= alignedSizeInBits) {
                                // The data words are padded with check words until they fill
                                // nbBitsTotal bits.
                                val messageWords = AztecEncoder.generateCheckWords(modeWords, nbBitsTotal, wordSize)
                                // dataSize counts whole data words and is stored minus one. The
                                // mode message is 2 + 6 bits for compact symbols or 5 + 11 bits
                                // for full ones, then extended with 4-bit check words to 28 or 40
                                // bits.
                                val dataSize = modeWords.size / wordSize
                                val modeMessage = BitArray()
                                val modeBits: BitArray
                                if (compact) {
                                    modeMessage.appendBits(layers - 1, 2)
                                    modeMessage.appendBits(dataSize - 1, 6)
                                    modeBits = AztecEncoder.generateCheckWords(modeMessage, 28, 4)
                                } else {
                                    modeMessage.appendBits(layers - 1, 5)
                                    modeMessage.appendBits(dataSize - 1, 11)
                                    modeBits = AztecEncoder.generateCheckWords(modeMessage, 40, 4)
                                }
                                val baseMatrixSize = layers * 4 + if (compact) 11 else 14
                                // alignmentMap turns a logical coordinate, which has no grid
                                // lines, into a matrix coordinate; compact symbols have no grid
                                // lines and use the identity.
                                val alignmentMap = IntArray(baseMatrixSize)
                                val matrixSize: Int
                                if (compact) {
                                    for (i in 0 until baseMatrixSize) {
                                        alignmentMap[i] = i
                                    }
                                    matrixSize = baseMatrixSize
                                } else {
                                    // Coordinates move one extra module outward for every 15 steps
                                    // from the centre. Example: with baseMatrixSize 30, logical 14
                                    // and 15 map to 14 and 16, leaving the centre column 15 free,
                                    // while logical 0 and 29 map to 0 and 30.
                                    val origCenter = baseMatrixSize / 2
                                    matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
                                    val center = matrixSize / 2
                                    for (i in 0 until origCenter) {
                                        val newOffset = i / 15 + i
                                        alignmentMap[origCenter - i - 1] = center - newOffset - 1
                                        alignmentMap[origCenter + i] = newOffset + center + 1
                                    }
                                }
                                // Each row is stored as 32-bit words. A 49-wide matrix uses 2 ints
                                // per row. A size below 1 throws "Both dimensions must be greater than 0".
                                val matrix = BitMatrix(matrixSize)

                                // rowOffset is the bit index in messageWords where the current
                                // layer starts.
                                var rowOffset = 0
                                // Layers are drawn from the outermost (i = 0) inward. Each layer
                                // takes rowSize*8 bits: four sides, two modules deep. Example: a
                                // compact 1-layer symbol has rowSize 13, which uses 104 bits,
                                // exactly its capacity.
                                for (i in 0 until layers) {
                                    // Each layer inward is four modules shorter per side; a
                                    // compact 2-layer symbol uses rowSize 17 for its outer layer
                                    // and 13 for its inner one.
                                    val rowSize = if (compact) (layers - i) * 4 + 9 else (layers - i) * 4 + 12
                                    for (j in 0 until rowSize) {
                                        val columnOffset = j * 2
                                        for (k in 0..1) {
                                            // The four blocks of rowSize*2 bits fill the left side
                                            // downward, the bottom rightward, the right side
                                            // upward and the top leftward, with k choosing the
                                            // depth within the two-module band.
                                            if (messageWords.get(rowOffset + columnOffset + k)) {
                                                matrix.set(alignmentMap[i * 2 + k], alignmentMap[i * 2 + j])
                                            }
                                            if (messageWords.get(rowOffset + rowSize * 2 + columnOffset + k)) {
                                                matrix.set(alignmentMap[i * 2 + j], alignmentMap[baseMatrixSize - 1 - i * 2 - k])
                                            }
                                            if (messageWords.get(rowOffset + rowSize * 4 + columnOffset + k)) {
                                                matrix.set(
                                                    alignmentMap[baseMatrixSize - 1 - i * 2 - k],
                                                    alignmentMap[baseMatrixSize - 1 - i * 2 - j],
                                                )
                                            }
                                            if (messageWords.get(rowOffset + rowSize * 6 + columnOffset + k)) {
                                                matrix.set(alignmentMap[baseMatrixSize - 1 - i * 2 - j], alignmentMap[i * 2 + k])
                                            }
                                        }
                                    }
                                    rowOffset += rowSize * 8
                                }

                                // The mode bits form a ring 5 modules (compact) or 7 modules
                                // (full) from this centre.
                                val centerMatrix = matrixSize / 2
                                // mode message around the bull's eye
                                if (compact) {
                                    // The 28 compact mode bits run clockwise: the top row left to
                                    // right, the right column downward, the bottom row right to
                                    // left and the left column upward, seven bits per side.
                                    for (i in 0 until 7) {
                                        val offset = centerMatrix - 3 + i
                                        if (modeBits.get(i)) {
                                            matrix.set(offset, centerMatrix - 5)
                                        }
                                        if (modeBits.get(i + 7)) {
                                            matrix.set(centerMatrix + 5, offset)
                                        }
                                        if (modeBits.get(20 - i)) {
                                            matrix.set(offset, centerMatrix + 5)
                                        }
                                        if (modeBits.get(27 - i)) {
                                            matrix.set(centerMatrix - 5, offset)
                                        }
                                    }
                                } else {
                                    // Full symbols place ten bits per side, 40 in all, in the same
                                    // clockwise order as the compact case.
                                    for (i in 0 until 10) {
                                        // The i/5 term skips the centre line. Offsets run from
                                        // centerMatrix-5 to -1, then from +1 to +5.
                                        val offset = i / 5 + (centerMatrix - 5 + i)
                                        if (modeBits.get(i)) {
                                            matrix.set(offset, centerMatrix - 7)
                                        }
                                        if (modeBits.get(i + 10)) {
                                            matrix.set(centerMatrix + 7, offset)
                                        }
                                        if (modeBits.get(29 - i)) {
                                            matrix.set(offset, centerMatrix + 7)
                                        }
                                        if (modeBits.get(39 - i)) {
                                            matrix.set(centerMatrix - 7, offset)
                                        }
                                    }
                                }
                                if (compact) {
                                    // The bull's-eye is drawn with the same ring distance used for
                                    // the mode bits.
                                    AztecEncoder.drawBullsEye(matrix, centerMatrix, 5)
                                } else {
                                    AztecEncoder.drawBullsEye(matrix, centerMatrix, 7)
                                    // Full symbols get grid lines at offsets 0, 16, 32 and so on
                                    // from the centre, with every second module set along rows and
                                    // columns on both sides. Step counts logical modules and stops
                                    // before baseMatrixSize/2 - 1; a 15-layer symbol (base 74,
                                    // matrix 79) draws lines at offsets 0, 16 and 32.
                                    var step = 0
                                    var offset = 0
                                    while (step < baseMatrixSize / 2 - 1) {
                                        var k = centerMatrix and 1
                                        while (k < matrixSize) {
                                            matrix.set(centerMatrix - offset, k)
                                            matrix.set(centerMatrix + offset, k)
                                            matrix.set(k, centerMatrix - offset)
                                            matrix.set(k, centerMatrix + offset)
                                            k += 2
                                        }
                                        step += 15
                                        offset += 16
                                    }
                                }
                                // The matrix is wrapped in a ValueHolder inside a SizedResult
                                // whose size is targetSize, the edge in pixels used for the output
                                // below.
                                val holder = ValueHolder()
                                holder.value = matrix
                                bestSize!!.size
                                built = SizedResult(targetSize, 2, holder)
                                break@encodeSearch
                            }
                        }
                    }
                    // Reached only when no layer fits at bestPercent, and it fails the same way as
                    // the search loop.
                    if (built == null) throw IllegalArgumentException("Data too large for an Aztec code")
                    aztec = built
                } else {
                    // Null means no tried symbol size fit targetSize; the branch below logs this
                    // and hides the view.
                    aztec = null
                }

                if (aztec != null) {
                    val bitMatrix = (aztec.value as ValueHolder).value as BitMatrix
                    val inputWidth = bitMatrix.width
                    val size = aztec.size
                    // The output is at least targetSize on each side and never narrower than the
                    // matrix. Example: a 23-module matrix at size 200 gives multiple 8, 184 pixels
                    // of code and 8 pixels of padding on the top and left.
                    val finalWidth = Math.max(size, inputWidth)
                    val inputHeight = bitMatrix.height
                    val finalHeight = Math.max(size, inputHeight)
                    val multiple = Math.min(finalWidth / inputWidth, finalHeight / inputHeight)
                    val leftPadding = (finalWidth - inputWidth * multiple) / 2
                    val topPadding = (finalHeight - inputHeight * multiple) / 2
                    if (finalWidth < 1 || finalHeight < 1) {
                        throw IllegalArgumentException("Both dimensions must be greater than 0")
                    }
                    // Output bits are packed 32 per int, row by row; bit x of row y is bit x%32 of
                    // int x/32 + y*outputRowSize.
                    val outputRowSize = (finalWidth + 31) / 32
                    val outputBits = IntArray(outputRowSize * finalHeight)

                    var inputY = 0
                    var outputY = topPadding
                    // Each set module becomes a multiple-by-multiple square of set bits at its
                    // scaled, padded position, and unset modules leave zeros.
                    while (inputY < inputHeight) {
                        var inputX = 0
                        var outputX = leftPadding
                        while (inputX < inputWidth) {
                            if (bitMatrix.get(inputX, inputY)) {
                                if (outputY < 0 || outputX < 0) {
                                    throw IllegalArgumentException("Left and top must be nonnegative")
                                }
                                if (multiple < 1 || multiple < 1) {
                                    throw IllegalArgumentException("Height and width must be at least 1")
                                }
                                val right = outputX + multiple
                                val bottom = outputY + multiple
                                if (bottom > finalHeight || right > finalWidth) {
                                    throw IllegalArgumentException("The region must fit inside the matrix")
                                }
                                for (y in outputY until bottom) {
                                    val rowStart = y * outputRowSize
                                    for (x in outputX until right) {
                                        outputBits[x / 32 + rowStart] = outputBits[x / 32 + rowStart] or (1 shl (x and 0x1f))
                                    }
                                }
                            }
                            inputX++
                            outputX += multiple
                        }
                        inputY++
                        outputY += multiple
                    }

                    // Expands the packed bits into row-major ARGB pixels, black for set bits and
                    // white for clear ones, with finalWidth pixels per row.
                    val pixels = IntArray(finalWidth * finalHeight)
                    for (y in 0 until finalHeight) {
                        val offset = y * finalWidth
                        for (x in 0 until finalWidth) {
                            pixels[offset + x] =
                                if (((outputBits[x / 32 + y * outputRowSize] ushr (x and 0x1f)) and 1) != 0) {
                                    Color.BLACK
                                } else {
                                    Color.WHITE
                                }
                        }
                    }

                    // The bitmap edge and the row stride are both aztec.size, so pixels is read as
                    // size rows of size pixels each.
                    val bitmapFinal = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val stride = aztec.size
                    bitmapFinal.setPixels(pixels, 0, stride, 0, 0, stride, stride)
                    val host = barcodeRenderer.view
                    if (host != null) {
                        // The bitmap is shown on the UI thread through a new kind-4 runnable. If
                        // the view is gone the bitmap is dropped, and if the supplier returns no
                        // activity the !! throws.
                        host.activitySupplier.get()!!.runOnUiThread(DispatchRunnable(4, host, bitmapFinal))
                    }
                } else {
                    // Logs the data length and the target edge, then hides the view by posting
                    // kind 4 with a null bitmap.
                    SentryLogcatAdapter.w(
                        "Ia.b",
                        "Unable to render barcode size " + request.data.size + " into matrix size " +
                            Math.min(request.width, request.height),
                    )
                    val host = barcodeRenderer.view
                    if (host != null) {
                        host.activitySupplier.get()!!.runOnUiThread(DispatchRunnable(4, host, null))
                    }
                }
            }

            // Shows the rendered barcode bitmap, or hides the view when there is none.
            4 -> {
                val view = target as BarcodeViewBase
                val bitmap = payload as Bitmap?
                if (bitmap != null) {
                    Log.d("La.a", "Show barcode view bitmap size " + bitmap.width + "x" + bitmap.height)
                    view.setImageBitmap(bitmap)
                    view.setVisibility(View.VISIBLE)
                } else {
                    Log.d("La.a", "Hide barcode view bitmap")
                    // INVISIBLE keeps the view's layout space, unlike GONE, so the surrounding
                    // layout does not shift when the barcode disappears.
                    view.setVisibility(View.INVISIBLE)
                    view.setImageBitmap(null)
                }
            }

            // The payload may be null and is passed through as the work id.
            5 -> {
                (target as PendingCall).complete(payload as WorkId?, false)
            }

            // Cancels the given future once the runner's result future was cancelled.
            6 -> {
                val outer = target as WorkRunner
                val request = payload as ResultFuture?
                if (outer.resultFuture.value is CancelledState) {
                    request!!.cancel(/* mayInterruptIfRunning = */ true)
                }
            }

            // Lowers the thread priority, then runs the wrapped runnable.
            7 -> {
                val r = payload as Runnable
                try {
                    // A failure to change priority is ignored so the wrapped runnable still runs;
                    // the lowered priority stays on this thread afterwards.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                } catch (e: Throwable) {
                }
                r.run()
            }

            // Passes the task's value, or its failure, to the completion.
            8 -> {
                val callback = payload as TaskCompletion
                val task = target as ValueTask
                try {
                    // Only Exception is caught, so an Error thrown by compute escapes and the
                    // completion receives neither a result nor an error.
                    callback.setResult(task.compute())
                } catch (throwable: Exception) {
                    callback.setError(throwable)
                }
            }

            9 -> {
                val service = target as JobInfoSchedulerService
                // Reports the job as done without asking the scheduler to run it again.
                val params = payload as JobParameters?
                service.jobFinished(params, /* wantsReschedule = */ false)
            }

            // Lazily opens the performance SharedPreferences.
            10 -> {
                val traceManager = target as PerfPreferences
                val context = payload as Context?
                if (traceManager.preferences == null && context != null) {
                    traceManager.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            // Hands the tracker's current state to every listener.
            11 -> {
                val holders = target as List<ConstraintListener>
                val controls = payload as ClaimChain
                // The state is read afresh for each listener and stored in currentValue before
                // updateCallback runs; an empty list does nothing.
                for (listener in holders) {
                    val state = controls.currentState
                    listener.currentValue = state
                    listener.updateCallback(listener.callback, state)
                }
            }

            12 -> {
                AppStartTrace.B
                val trace = target as AppStartTrace
                // The builder is built on this thread and must produce a TraceMetric, or the cast
                // fails.
                val metric = (payload as MetricBuilder).build() as TraceMetric
                trace.h.c(metric, ProcessState.FOREGROUND_BACKGROUND)
            }

            // Completes the given future from the worker unless the result future was cancelled.
            13 -> {
                val outer = target as ForegroundRunner
                val outerFuture = payload as ResultFuture?
                if (outer.resultFuture.value !is CancelledState) {
                    outerFuture!!.completeFrom(outer.worker.foregroundInfo())
                } else {
                    outerFuture!!.cancel(/* mayInterruptIfRunning = */ true)
                }
            }

            // Completes the worker's future with a retry, or from the inner work result.
            14 -> {
                val outerWorker = target as ConstraintTrackingWorker
                val innerWorkerCompleter = payload as ListenableResult?
                synchronized(outerWorker.l) {
                    if (outerWorker.m) {
                        val future = outerWorker.n
                        WorkerLog.tag
                        future.complete(RetryResult())
                    } else {
                        outerWorker.n.completeFrom(innerWorkerCompleter)
                    }
                }
            }

            15 -> {
                // The promise may be null and is passed on unchanged.
                TELRINEXModule.clearMapData(target as TELRINEXModule, payload as Promise?)
            }

            16 -> {
                val holder = target as ResultSink
                val result = payload as ResultPair
                // Unpacks the pair and passes its two parts in order.
                holder.deliver(result.first, result.second)
            }

            // Passes the GeoJson to every queued listener.
            17 -> {
                // Every listener must be a ShapeSourceView; the same GeoJson, possibly null, is
                // set on each in list order.
                for (view in (target as SourceBuilder).listeners as ArrayList<*>) {
                    (view as ShapeSourceView).setGeoJson(payload as GeoJson?)
                }
            }

            // Deletes the given ids from work_data in one transaction.
            18 -> {
                val roomDatabase = ((target as WorkDataStore).dao as WorkDataDao).database as NotifeeCoreDatabase_Impl
                // Room's check throws when called on the main thread unless the database allows
                // main-thread queries, and it runs before any SQL is built.
                roomDatabase.assertNotMainThread()
                val builder = StringBuilder()
                builder.append("DELETE FROM work_data WHERE id in (")
                val ids = payload as List<String?>
                // The placeholder count is ids.size and the ids are bound 1-based in list order,
                // so the count and the binding loop must stay in step.
                Placeholders.append(ids.size, builder)
                val statement = roomDatabase.compileStatement(builder.append(")").toString())
                var index = 1
                for (key in ids) {
                    if (key == null) {
                        // A null id is bound as SQL NULL, and `id in (NULL)` matches no row under
                        // SQL's rules.
                        statement.bindNull(index)
                    } else {
                        statement.bindString(index, key)
                    }
                    index++
                }
                // The statement is compiled before the transaction and run inside it;
                // endTransaction in finally rolls back if setTransactionSuccessful was not
                // reached.
                roomDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            }

            // Runs the DAO's shared statement for a single id.
            19 -> {
                val dao = (target as WorkDataStore).dao as WorkDataDao
                val workDatabase = dao.database as NotifeeCoreDatabase_Impl
                workDatabase.assertNotMainThread()
                val sharedStatement = dao.deleteStatement as IdStatement
                // acquire hands out the DAO's shared statement, and the release in finally returns
                // it after the transaction ends, even when the delete throws.
                val statement = sharedStatement.acquire()
                val id = payload as String?
                if (id == null) {
                    // The statement binds one parameter; a null id binds SQL NULL, which matches
                    // no row.
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, id)
                }
                workDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                    sharedStatement.release(statement)
                }
            }

            // Registers an observer for the dispatcher on the activity.
            20 -> {
                val componentActivity = target as s_2
                val dispatcher = payload as D_2?
                n_2.y
                val observer = h_2(dispatcher, componentActivity)
                componentActivity.c.a(observer)
            }

            // Executes the request and posts the result or the error to the callback.
            21 -> {
                val holder = target as AuthRequest
                val threadSwitcher = holder.threadSwitcher as com.auth0.android.request.internal.a_2
                val callback = payload as AuthCallback<Any?>?
                try {
                    // execute runs on this thread. Only Auth0Exception is caught, so any other
                    // exception propagates from here and the callback never hears of it.
                    val result = holder.execute()
                    // Kind 22 delivers the result and kind 23 the error through the callback
                    // executor, so the callback runs wherever that executor posts.
                    val task = DispatchRunnable(22, callback, result)
                    (threadSwitcher.a as CallbackExecutor).post(task)
                } catch (error: Auth0Exception) {
                    val task = DispatchRunnable(23, callback, error)
                    (threadSwitcher.a as CallbackExecutor).post(task)
                }
            }

            // The result is passed untyped; generic erasure means the callback's type argument is
            // not checked at runtime.
            22 -> {
                (target as AuthCallback<Any?>).onSuccess(payload)
            }

            23 -> {
                (target as AuthCallback<Any?>).onFailure(payload as Auth0Exception)
            }

            // Creates the React context for the bundle source and schedules its setup.
            24 -> {
                val outerLoader = target as com.facebook.react.s_2
                val nextJsBundle = payload as BundleSource?
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                // wait while the lock flag is set
                synchronized(outerLoader.s as Any) {
                    while (outerLoader.s) {
                        try {
                            (outerLoader.s as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                        }
                    }
                }

                outerLoader.r = true
                try {
                    // Priority is raised to display level before the JavaScript executor and the
                    // context are created, and it stays raised on this thread afterwards.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)

                    // A null bundle source throws here, inside the outer try, and is handled like
                    // any other failure to create the executor.
                    val bundleData = nextJsBundle!!
                    val javaScriptExecutor = (bundleData.executorFactory as JavaScriptExecutorFactory).create()
                    val nextBundleLoader = bundleData.bundleLoader as JSBundleLoader
                    val newContext = outerLoader.c(javaScriptExecutor, nextBundleLoader)
                    try {
                        outerLoader.d = null
                        ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START)
                        // Setup is queued on the new context's native-modules thread through kind
                        // 25, while the other runnable goes to the UI thread; since they run on
                        // different threads, this code fixes no order between them.
                        val fabricReactApplicationRegistry: Runnable = l_2(outerLoader, 1)
                        newContext.runOnNativeModulesQueueThread(
                            /* r = */ DispatchRunnable(25, outerLoader, newContext)
                        )
                        UiThreadUtil.runOnUiThread(fabricReactApplicationRegistry)
                    } catch (e: Exception) {
                        outerLoader.i.handleException(e)
                    }
                } catch (e: Exception) {
                    // Unable to create JSExecutor
                    outerLoader.r = false
                    outerLoader.d = null
                    outerLoader.i.handleException(e)
                }
            }

            25 -> {
                // Runs on the native-modules queue thread; failures in setup are caught and passed
                // on instead of escaping that thread.
                val setupContext = payload as BridgeReactContext?
                val outerLoader = target as com.facebook.react.s_2
                try {
                    outerLoader.m(setupContext)
                } catch (e: Exception) {
                    outerLoader.i.handleException(e)
                }
            }

            // Shows the loading message in a popup unless one is already showing.
            26 -> {
                val source = payload as String?
                val outerLoader = target as LoadingViewState
                val popup = outerLoader.popup as PopupWindow?
                if (popup == null || !popup.isShowing) {
                    val currentActivity = (outerLoader.host as com.facebook.react.runtime.D_2).a.lastUsedActivity
                    // There may be no last used activity, in which case nothing is shown and only
                    // a log line is written.
                    if (currentActivity == null) {
                        LogUtil.log(
                            "ReactNative",
                            "Unable to display loading message because react activity isn't available",
                        )
                    } else {
                        try {
                            // let's make sure we cover the status bar
                            val curViewRect = Rect()
                            currentActivity.window.decorView.getWindowVisibleDisplayFrame(curViewRect)
                            // The popup's y offset is the top of the visible display frame,
                            // measured from the decor view's origin.
                            val windowOffset = curViewRect.top

                            val inflater = currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val newPopupTextView: TextView =
                                inflater.inflate(
                                    /* resource = */ R.layout.bundle_loading_popup,
                                    /* root = */ null,
                                ) as TextView
                            newPopupTextView.text = source
                            val newPopup = PopupWindow(
                                /* contentView = */ newPopupTextView,
                                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            // A non-touchable popup lets touches pass through to the activity
                            // behind it.
                            newPopup.isTouchable = false
                            newPopup.showAtLocation(
                                /* parent = */ currentActivity.window.decorView,
                                /* gravity = */ Gravity.NO_GRAVITY,
                                /* x = */ 0,
                                /* y = */ windowOffset,
                            )
                            // The fields are stored only after showAtLocation succeeds, so a
                            // BadTokenException leaves the previous popup and text view in place.
                            outerLoader.textView = newPopupTextView
                            outerLoader.popup = newPopup
                        } catch (e: WindowManager.BadTokenException) {
                            // the activity may not be active while the bundle loads
                            LogUtil.log(
                                "ReactNative",
                                "Unable to display loading message because react activity isn't active, message: $source",
                            )
                        }
                    }
                }
            }

            27 -> {
                val supportDevelopment = target as com.facebook.react.devsupport.a_2
                val devServerException = payload as DebugServerException
                supportDevelopment.D(devServerException.message, devServerException)
            }

            28 -> {
                SurfaceMountingManager.b(target as SurfaceMountingManager, payload as View?)
            }

            else -> {
                // Every kind not matched above, including negative ones, lands here, so a wrong
                // kind number ends in this cast.
                LifecycleMonitorAndroid.b(target as Map.Entry<*, *>, payload as LifecycleState?)
            }
        }
    }
}
