package `in`.co.cynotix.util.extension
