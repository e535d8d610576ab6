/*
 * Empty marker interface; HiltPhotoStyleBase casts its generated component to it.
 */
package app.alledor.photo;

public interface PhotoFragmentEntryPoint {
}
