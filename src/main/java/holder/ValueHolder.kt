package holder

/** Written for this build from its callers: holds one untyped value (a system service). */
class ValueHolder(@JvmField val value: Any?)
