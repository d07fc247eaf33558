package app.model2

/** Open Graph values by key (Facebook ShareOpenGraphValueContainer). */
class JsonMap(val map: Map<String, Any?>)
