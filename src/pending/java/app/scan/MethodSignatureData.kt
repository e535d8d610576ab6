package app.scan

import pt.y_2

/**
 * Signature data of a Java method. The receiver type is always null and the parameter names are
 * never stable, so both only take part in [hashCode] and [toString] as constants.
 */
data class MethodSignatureData(
    val returnType: y_2,
    val valueParameters: List<*>,
    val typeParameters: ArrayList<*>,
    val errors: List<String>
) {
    override fun hashCode(): Int {
        // 961 is 31 * 31. The null receiver type hashes as 0 between returnType and
        // valueParameters, so only a multiply by 31 remains for it.
        var result = returnType.hashCode() * 961
        result = (result + valueParameters.hashCode()) * 31
        result = (typeParameters.hashCode() + result) * 31
        // The constant false stands for hasStableParameterNames.
        result = (result + false.hashCode()) * 31
        return errors.hashCode() + result
    }

    override fun toString(): String =
        "MethodSignatureData(returnType=" + returnType + ", receiverType=null, valueParameters=" + valueParameters +
            ", typeParameters=" + typeParameters + ", hasStableParameterNames=false, errors=" + errors + ")"
}
