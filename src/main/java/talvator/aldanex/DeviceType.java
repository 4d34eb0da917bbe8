/*
 * Five device categories, MOBILE through OTHER.
 */
package talvator.aldanex;

//Device Type
public enum DeviceType {
    MOBILE,
    TABLET,
    TV,
    DESKTOP,
    OTHER
}
