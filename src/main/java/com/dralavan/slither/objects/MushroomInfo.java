/*
 * Static table of 30 mushroom grid positions, where x[i] and y[i] together form position i. The x
 * column is listed in non-decreasing order from 1 to 29, and y ranges from 0 to 18.
 */
package com.dralavan.slither.objects;

public class MushroomInfo 
{
	/**
	 * Both arrays are public and mutable, and they must keep the same length for the index pairing
	 * to hold.
	 */
	public static int[] x = new int[30];
	public static int[] y = new int[30];
	
	static
	{
		x[0] = 1;
		y[0] = 4;

		x[1] = 2;
		y[1] = 1;

		x[2] = 2;
		y[2] = 18;

		x[3] = 3;
		y[3] = 11;

		x[4] = 4;
		y[4] = 6;

		x[5] = 6;
		y[5] = 13;

		x[6] = 7;
		y[6] = 2;

		x[7] = 9;
		y[7] = 8;

		x[8] = 10;
		y[8] = 17;

		x[9] = 13;
		y[9] = 2;

		x[10] = 13;
		y[10] = 15;

		x[11] = 16;
		y[11] = 6;

		x[12] = 16;
		y[12] = 18;

		x[13] = 17;
		y[13] = 4;

		x[14] = 18;
		y[14] = 1;

		x[15] = 19;
		y[15] = 10;

		x[16] = 19;
		y[16] = 14;

		x[17] = 21;
		y[17] = 18;

		x[18] = 22;
		y[18] = 3;

		x[19] = 22;
		y[19] = 16;

		x[20] = 23;
		y[20] = 0;

		x[21] = 23;
		y[21] = 8;

		x[22] = 25;
		y[22] = 4;

		x[23] = 26;
		y[23] = 15;

		x[24] = 27;
		y[24] = 7;

		x[25] = 28;
		y[25] = 10;

		x[26] = 28;
		y[26] = 17;

		x[27] = 29;
		y[27] = 2;

		x[28] = 29;
		y[28] = 5;

		x[29] = 29;
		y[29] = 12;
	}
}
