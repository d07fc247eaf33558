package nativelib

import android.content.Context
import com.tencent.mmkv.MMKV

/** The library loader MMKV's second initialisation is given. */
class NativeLibLoader(context: Context) : MMKV.LibLoader {
    /**
     * The name goes to System.loadLibrary as given; the platform adds the lib prefix and the .so
     * suffix.
     */
    override fun loadLibrary(libName: String) {
        System.loadLibrary(libName)
    }
}
