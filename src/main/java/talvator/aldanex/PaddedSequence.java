/*
 * Declares fifteen volatile long fields, 120 bytes in all, and no behaviour.
 */
package talvator.aldanex;

/**
 * Cache line padding.
 */
class PaddedSequence {
    volatile long pad1, pad2, pad3, pad4;
    volatile long pad5, pad6, pad7, pad8;
    volatile long pad9, pad10, pad11, pad12;
    volatile long pad13, pad14, pad15;
}
