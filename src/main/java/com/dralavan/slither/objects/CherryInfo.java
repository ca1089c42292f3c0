package com.dralavan.slither.objects;

/**
 * Timing and positioning info for cherries is held in this class.
 *
 */
public class CherryInfo 
{
	// Details for 10 Cherries
	public static int[] x = new int[10];
	public static int[] y = new int[10];
	/**
	 * Appearance tempo for each cherry. Indexes match x and y, and entries are not in time order.
	 */
	public static int[] time = new int[10];
	
	static
	{
		x[0] = 2;
		y[0] = 16;
		time[0] = 30;

		x[1] = 4;
		y[1] = 1;
		time[1] = 120;

		x[2] = 6;
		y[2] = 7;
		time[2] = 300;

		x[3] = 11;
		y[3] = 13;
		time[3] = 180;

		x[4] = 15;
		y[4] = 2;
		time[4] = 240;

		x[5] = 16;
		y[5] = 17;
		time[5] = 60;

		x[6] = 21;
		y[6] = 16;
		time[6] = 150;

		x[7] = 25;
		y[7] = 2;
		time[7] = 90;

		x[8] = 25;
		y[8] = 14;
		time[8] = 270;

		x[9] = 26;
		y[9] = 9;
		time[9] = 210;
	}
}
