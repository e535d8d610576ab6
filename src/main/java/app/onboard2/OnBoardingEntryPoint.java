/*
 * Empty marker interface; InjectableFragment casts its generated component to this type.
 */
package app.onboard2;

public interface OnBoardingEntryPoint {
}
