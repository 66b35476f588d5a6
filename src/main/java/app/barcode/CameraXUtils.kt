package app.barcode

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventRegistry
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/*
 * Camera state shared by the scan screen: the bound provider, the lifecycle owner and view the
 * preview belongs to, and the processor reading QR codes from the analysis frames. A code read is
 * posted on event 9.
 */

var boundCameraProvider: ProcessCameraProvider? = null
var cameraLifecycleOwner: LifecycleOwner? = null
var cameraPreviewView: PreviewView? = null
var cameraContext: Context? = null
var cameraSelector: CameraSelector? = null

// Set once by the scan screen; CameraFutureCallback delivers the provider into it.
@JvmField
var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

// The processor of the bound analysis; ScanResultObserver stops it once a code is read.
@JvmField
var processor: BarcodeProcessor? = null

private var previewUseCase: Preview? = null
private var analysisUseCase: ImageAnalysis? = null
private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

fun bindCameraUseCases() {
    bindPreviewUseCase()
    bindAnalysisUseCase()
}

private fun bindPreviewUseCase() {
    val provider = boundCameraProvider ?: return
    val owner = cameraLifecycleOwner ?: return
    val selector = cameraSelector ?: return
    previewUseCase?.let { provider.unbind(it) }
    val preview = Preview.Builder().build()
    previewUseCase = preview
    provider.bindToLifecycle(owner, selector, preview)
}

/**
 * Binds a fresh analysis with a fresh processor; the first code read in a frame goes out on event 9.
 */
private fun bindAnalysisUseCase() {
    val provider = boundCameraProvider ?: return
    val owner = cameraLifecycleOwner ?: return
    val selector = cameraSelector ?: return
    analysisUseCase?.let { provider.unbind(it) }
    val barcodeProcessor = BarcodeProcessor()
    processor = barcodeProcessor
    val analysis = ImageAnalysis.Builder().build()
    analysis.setAnalyzer(analysisExecutor, ImageAnalysis.Analyzer { imageProxy ->
        barcodeProcessor.detectBarcodes(imageProxy) { barcodes ->
            barcodes.firstOrNull()?.rawValue?.let { LiveEventRegistry.instance.post(9, it) }
        }
    })
    analysisUseCase = analysis
    provider.bindToLifecycle(owner, selector, analysis)
}

/**
 * Shows the camera on the preview view and scans, binding a fresh analysis when none is scanning.
 */
fun startPreview() {
    previewUseCase?.setSurfaceProvider(cameraPreviewView?.surfaceProvider)
    if (processor?.stopped != false) {
        resumeScanning()
    }
}

/**
 * Takes the camera off the preview view and stops scanning.
 */
fun stopPreview() {
    previewUseCase?.setSurfaceProvider(null)
    processor?.let {
        it.executor.stopped.set(true)
        it.stopped = true
    }
    analysisUseCase?.let { boundCameraProvider?.unbind(it) }
    analysisUseCase = null
}

/**
 * Scans again after a code was read: the stopped processor is replaced by a new analysis.
 */
fun resumeScanning() {
    bindAnalysisUseCase()
}
