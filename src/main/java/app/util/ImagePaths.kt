package app.util

// The server keeps a sesizare's photos as one comma-separated list of paths.
fun parseImagePaths(paths: String?): List<String> =
    paths?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

// A setting: the system property onesti.photos.url points photo links at another server than host.
fun photoUrl(host: String, path: String): String = (System.getProperty("onesti.photos.url") ?: host) + path
