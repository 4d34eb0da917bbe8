// Stand-in for the ATAK host API: the event a toolbar item gets when the user taps it.
package atak.core;

public class ant {
    public ant() {
    }
}
