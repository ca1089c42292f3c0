/*
 * Holds 50 fixed toadstool positions as two parallel int arrays, where x[i] and y[i] together give
 * the coordinate pair of toadstool i. The static block fills every index from 0 to 49 exactly once
 * when the class is first initialised, so callers can read any index below 50 without a default
 * check. No two pairs are the same.
 */
package com.dralavan.slither.objects;

/**
 * Contains the coordinate information for fixed-location toadstools.
 */
public class ToadstoolInfo {
    /**
     * Length 50 must match the number of pairs set below; any index of 50 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] x = new int[50];
    public static int[] y = new int[50];

    static {
        // Pairs are written in index order with no pattern. The x values span 0 to 29 and the y
        // values 0 to 18; for example, index 0 is (0, 14).
        x[0] = 0;
        y[0] = 14;

        x[1] = 9;
        y[1] = 14;

        x[2] = 17;
        y[2] = 5;

        x[3] = 21;
        y[3] = 9;

        x[4] = 24;
        y[4] = 13;

        x[5] = 1;
        y[5] = 7;

        x[6] = 11;
        y[6] = 18;

        x[7] = 25;
        y[7] = 15;

        x[8] = 26;
        y[8] = 1;

        x[9] = 28;
        y[9] = 6;

        x[10] = 1;
        y[10] = 11;

        x[11] = 7;
        y[11] = 5;

        x[12] = 14;
        y[12] = 5;

        x[13] = 15;
        y[13] = 14;

        x[14] = 18;
        y[14] = 12;

        x[15] = 7;
        y[15] = 10;

        x[16] = 17;
        y[16] = 18;

        x[17] = 20;
        y[17] = 18;

        x[18] = 24;
        y[18] = 15;

        x[19] = 27;
        y[19] = 4;

        x[20] = 3;
        y[20] = 15;

        x[21] = 3;
        y[21] = 18;

        x[22] = 8;
        y[22] = 0;

        x[23] = 17;
        y[23] = 1;

        x[24] = 20;
        y[24] = 0;

        x[25] = 4;
        y[25] = 12;

        x[26] = 8;
        y[26] = 3;

        x[27] = 8;
        y[27] = 7;

        x[28] = 9;
        y[28] = 18;

        x[29] = 29;
        y[29] = 7;

        x[30] = 2;
        y[30] = 8;

        x[31] = 5;
        y[31] = 11;

        x[32] = 12;
        y[32] = 7;

        x[33] = 18;
        y[33] = 3;

        x[34] = 21;
        y[34] = 6;

        x[35] = 8;
        y[35] = 17;

        x[36] = 12;
        y[36] = 1;

        x[37] = 16;
        y[37] = 13;

        x[38] = 18;
        y[38] = 11;

        x[39] = 23;
        y[39] = 7;

        x[40] = 0;
        y[40] = 10;

        x[41] = 15;
        y[41] = 8;

        x[42] = 20;
        y[42] = 9;

        x[43] = 27;
        y[43] = 8;

        x[44] = 27;
        y[44] = 15;

        x[45] = 4;
        y[45] = 9;

        x[46] = 7;
        y[46] = 18;

        x[47] = 8;
        y[47] = 1;

        x[48] = 10;
        y[48] = 7;

        x[49] = 10;
        y[49] = 9;
    }

}
