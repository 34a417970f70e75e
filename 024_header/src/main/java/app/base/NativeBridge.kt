package app.base

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.timer.setTimeout
import java.net.URLEncoder

/** Calls to the host's bridge module for the page now running. */
object NativeBridge {
    const val MODULE_NAME = "TMESKRBridgeModule"

    fun callNative(method: String, params: JSONObject): String? =
        Module(BridgeManager.currentPager ?: throw IllegalStateException("no page running"), MODULE_NAME)
            .callNative(method, params.toString())

    /** The host's data of that name (baseInfo, requestParams, roomInfo, ticketsInfo ...), {} when it has none. */
    fun getNativeData(dataName: String): JSONObject {
        val answer = callNative("getNativeData", JSONObject().put("dataName", dataName))
        return if (answer.isNullOrEmpty()) JSONObject() else JSONObject(answer)
    }
}

fun runDelayed(delayMs: Int, block: () -> Unit) = setTimeout(delayMs, block)

object CompressUtil {
    /** Makes JSON text fit a schema's query; the host decodes it back. */
    fun compressString(text: String): String = URLEncoder.encode(text, "UTF-8")
}

class LoginService {
    /** The login tickets (msdkToken, pf ...). */
    val user: JSONObject get() = NativeBridge.getNativeData("ticketsInfo")

    companion object {
        private val instance = LoginService()
        fun getInstance() = instance
    }
}

class RoomInfoSystemService {
    val roomId: String get() = NativeBridge.getNativeData("roomInfo").optString("roomId")

    companion object {
        private val instance = RoomInfoSystemService()
        fun getInstance() = instance
    }
}

class UserInfoSystemService {
    /** The user's base info (nickName, avatarURL ...). */
    val userInfo: JSONObject get() = NativeBridge.getNativeData("baseInfo")
    val userName: String get() = userInfo.optString("nickName")

    companion object {
        private val instance = UserInfoSystemService()
        fun getInstance() = instance
    }
}
