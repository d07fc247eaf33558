/*
 * Holds one parameter key, decoded by StringDecoder once when the object first loads.
 */
package attribution

import strings.StringDecoder

object AttributionParams {
    val deviceIdParamKey = StringDecoder.decode("", "")
}
