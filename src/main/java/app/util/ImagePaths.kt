package app.util

// The server keeps a sesizare's photos as one comma-separated list of paths.
fun parseImagePaths(paths: String?): List<String> =
    paths?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
