/*
 * The constructor picks one of nineteen per-instance arrays of drawable ids by a zero-based
 * category, and imageAt, which ImageArrayAdapter.getView calls for each shown item, returns the id
 * at that position in the chosen array. Every adapter builds all nineteen arrays but keeps only
 * the chosen one in mStickers. The length of items, not of the chosen array, sets how many items
 * the list shows, so the two must be matched by the caller.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;

/** The sticker grid of one category: item n shows sticker n of that category. */
public class CustomArrayAdapter1 extends ImageArrayAdapter
{
	/**
	 * Chosen by category 0: 30 ids, st1_1 at position 0 through st1_30 at position 29, so items
	 * for this category may hold at most 30 entries.
	 */
	Integer[] Cat1 =
	{ R.drawable.st1_1, R.drawable.st1_2, R.drawable.st1_3, R.drawable.st1_4, R.drawable.st1_5, R.drawable.st1_6, R.drawable.st1_7,
			R.drawable.st1_8, R.drawable.st1_9, R.drawable.st1_10, R.drawable.st1_11, R.drawable.st1_12, R.drawable.st1_13, R.drawable.st1_14,
			R.drawable.st1_15, R.drawable.st1_16, R.drawable.st1_17, R.drawable.st1_18, R.drawable.st1_19, R.drawable.st1_20, R.drawable.st1_21,
			R.drawable.st1_22, R.drawable.st1_23, R.drawable.st1_24, R.drawable.st1_25, R.drawable.st1_26, R.drawable.st1_27, R.drawable.st1_28,
			R.drawable.st1_29, R.drawable.st1_30 };

	/**
	 * Chosen by category 1: 48 ids, st2_1 at position 0 through st2_48 at position 47; items may
	 * hold at most 48 entries, and position 10 shows st2_11.
	 */
	Integer[] Cat2 =
	{ R.drawable.st2_1, R.drawable.st2_2, R.drawable.st2_3, R.drawable.st2_4, R.drawable.st2_5, R.drawable.st2_6, R.drawable.st2_7,
			R.drawable.st2_8, R.drawable.st2_9, R.drawable.st2_10, R.drawable.st2_11, R.drawable.st2_12, R.drawable.st2_13, R.drawable.st2_14,
			R.drawable.st2_15, R.drawable.st2_16, R.drawable.st2_17, R.drawable.st2_18, R.drawable.st2_19, R.drawable.st2_20, R.drawable.st2_21,
			R.drawable.st2_22, R.drawable.st2_23, R.drawable.st2_24, R.drawable.st2_25, R.drawable.st2_26, R.drawable.st2_27, R.drawable.st2_28,
			R.drawable.st2_29, R.drawable.st2_30, R.drawable.st2_31, R.drawable.st2_32, R.drawable.st2_33, R.drawable.st2_34, R.drawable.st2_35,
			R.drawable.st2_36, R.drawable.st2_37, R.drawable.st2_38, R.drawable.st2_39, R.drawable.st2_40, R.drawable.st2_41, R.drawable.st2_42,
			R.drawable.st2_43, R.drawable.st2_44, R.drawable.st2_45, R.drawable.st2_46, R.drawable.st2_47, R.drawable.st2_48 };

	/**
	 * Chosen by category 2: 39 ids, st3_1 at position 0 through st3_39 at position 38, so a 40th
	 * item would throw ArrayIndexOutOfBoundsException in imageAt.
	 */
	Integer[] Cat3 =
	{ R.drawable.st3_1, R.drawable.st3_2, R.drawable.st3_3, R.drawable.st3_4, R.drawable.st3_5, R.drawable.st3_6, R.drawable.st3_7,
			R.drawable.st3_8, R.drawable.st3_9, R.drawable.st3_10, R.drawable.st3_11, R.drawable.st3_12, R.drawable.st3_13, R.drawable.st3_14,
			R.drawable.st3_15, R.drawable.st3_16, R.drawable.st3_17, R.drawable.st3_18, R.drawable.st3_19, R.drawable.st3_20, R.drawable.st3_21,
			R.drawable.st3_22, R.drawable.st3_23, R.drawable.st3_24, R.drawable.st3_25, R.drawable.st3_26, R.drawable.st3_27, R.drawable.st3_28,
			R.drawable.st3_29, R.drawable.st3_30, R.drawable.st3_31, R.drawable.st3_32, R.drawable.st3_33, R.drawable.st3_34, R.drawable.st3_35,
			R.drawable.st3_36, R.drawable.st3_37, R.drawable.st3_38, R.drawable.st3_39 };

	/**
	 * Chosen by category 3: 30 ids, st4_1 at position 0 through st4_30 at position 29; items may
	 * hold at most 30 entries.
	 */
	Integer[] Cat4 =
	{ R.drawable.st4_1, R.drawable.st4_2, R.drawable.st4_3, R.drawable.st4_4, R.drawable.st4_5, R.drawable.st4_6, R.drawable.st4_7,
			R.drawable.st4_8, R.drawable.st4_9, R.drawable.st4_10, R.drawable.st4_11, R.drawable.st4_12, R.drawable.st4_13, R.drawable.st4_14,
			R.drawable.st4_15, R.drawable.st4_16, R.drawable.st4_17, R.drawable.st4_18, R.drawable.st4_19, R.drawable.st4_20, R.drawable.st4_21,
			R.drawable.st4_22, R.drawable.st4_23, R.drawable.st4_24, R.drawable.st4_25, R.drawable.st4_26, R.drawable.st4_27, R.drawable.st4_28,
			R.drawable.st4_29, R.drawable.st4_30 };

	/**
	 * Chosen by category 4: 64 ids, st5_1 at position 0 through st5_64 at position 63, so items
	 * for this category may hold up to 64 entries.
	 */
	Integer[] Cat5 =
	{ R.drawable.st5_1, R.drawable.st5_2, R.drawable.st5_3, R.drawable.st5_4, R.drawable.st5_5, R.drawable.st5_6, R.drawable.st5_7,
			R.drawable.st5_8, R.drawable.st5_9, R.drawable.st5_10, R.drawable.st5_11, R.drawable.st5_12, R.drawable.st5_13, R.drawable.st5_14,
			R.drawable.st5_15, R.drawable.st5_16, R.drawable.st5_17, R.drawable.st5_18, R.drawable.st5_19, R.drawable.st5_20, R.drawable.st5_21,
			R.drawable.st5_22, R.drawable.st5_23, R.drawable.st5_24, R.drawable.st5_25, R.drawable.st5_26, R.drawable.st5_27, R.drawable.st5_28,
			R.drawable.st5_29, R.drawable.st5_30, R.drawable.st5_31, R.drawable.st5_32, R.drawable.st5_33, R.drawable.st5_34, R.drawable.st5_35,
			R.drawable.st5_36, R.drawable.st5_37, R.drawable.st5_38, R.drawable.st5_39, R.drawable.st5_40, R.drawable.st5_41, R.drawable.st5_42,
			R.drawable.st5_43, R.drawable.st5_44, R.drawable.st5_45, R.drawable.st5_46, R.drawable.st5_47, R.drawable.st5_48, R.drawable.st5_49,
			R.drawable.st5_50, R.drawable.st5_51, R.drawable.st5_52, R.drawable.st5_53, R.drawable.st5_54, R.drawable.st5_55, R.drawable.st5_56,
			R.drawable.st5_57, R.drawable.st5_58, R.drawable.st5_59, R.drawable.st5_60, R.drawable.st5_61, R.drawable.st5_62, R.drawable.st5_63,
			R.drawable.st5_64 };

	/**
	 * Chosen by category 5: 28 ids, st6_1 at position 0 through st6_28 at position 27; items may
	 * hold at most 28 entries.
	 */
	Integer[] Cat6 =
	{ R.drawable.st6_1, R.drawable.st6_2, R.drawable.st6_3, R.drawable.st6_4, R.drawable.st6_5, R.drawable.st6_6, R.drawable.st6_7,
			R.drawable.st6_8, R.drawable.st6_9, R.drawable.st6_10, R.drawable.st6_11, R.drawable.st6_12, R.drawable.st6_13, R.drawable.st6_14,
			R.drawable.st6_15, R.drawable.st6_16, R.drawable.st6_17, R.drawable.st6_18, R.drawable.st6_19, R.drawable.st6_20, R.drawable.st6_21,
			R.drawable.st6_22, R.drawable.st6_23, R.drawable.st6_24, R.drawable.st6_25, R.drawable.st6_26, R.drawable.st6_27, R.drawable.st6_28 };

	/**
	 * Chosen by category 6 and empty, so that category's adapter must be given an empty items
	 * array; any item at all would throw ArrayIndexOutOfBoundsException when imageAt reads
	 * position 0.
	 */
	Integer[] Cat7 =
	{};

	/**
	 * Chosen by category 7: 16 ids, st8_1 at position 0 through st8_16 at position 15; items may
	 * hold at most 16 entries.
	 */
	Integer[] Cat8 =
	{ R.drawable.st8_1, R.drawable.st8_2, R.drawable.st8_3, R.drawable.st8_4, R.drawable.st8_5, R.drawable.st8_6, R.drawable.st8_7,
			R.drawable.st8_8, R.drawable.st8_9, R.drawable.st8_10, R.drawable.st8_11, R.drawable.st8_12, R.drawable.st8_13, R.drawable.st8_14,
			R.drawable.st8_15, R.drawable.st8_16 };

	/**
	 * Chosen by category 8: 22 ids, st9_1 at position 0 through st9_22 at position 21, so items
	 * for this category may hold up to 22 entries.
	 */
	Integer[] Cat9 =
	{ R.drawable.st9_1, R.drawable.st9_2, R.drawable.st9_3, R.drawable.st9_4, R.drawable.st9_5, R.drawable.st9_6, R.drawable.st9_7,
			R.drawable.st9_8, R.drawable.st9_9, R.drawable.st9_10, R.drawable.st9_11, R.drawable.st9_12, R.drawable.st9_13, R.drawable.st9_14,
			R.drawable.st9_15, R.drawable.st9_16, R.drawable.st9_17, R.drawable.st9_18, R.drawable.st9_19, R.drawable.st9_20, R.drawable.st9_21,
			R.drawable.st9_22 };

	/**
	 * Chosen by category 9: 65 ids, st10_1 at position 0 through st10_65 at position 64, the
	 * largest count together with Cat13; items may hold at most 65 entries.
	 */
	Integer[] Cat10 =
	{ R.drawable.st10_1, R.drawable.st10_2, R.drawable.st10_3, R.drawable.st10_4, R.drawable.st10_5, R.drawable.st10_6, R.drawable.st10_7,
			R.drawable.st10_8, R.drawable.st10_9, R.drawable.st10_10, R.drawable.st10_11, R.drawable.st10_12, R.drawable.st10_13, R.drawable.st10_14,
			R.drawable.st10_15, R.drawable.st10_16, R.drawable.st10_17, R.drawable.st10_18, R.drawable.st10_19, R.drawable.st10_20, R.drawable.st10_21,
			R.drawable.st10_22, R.drawable.st10_23, R.drawable.st10_24, R.drawable.st10_25, R.drawable.st10_26, R.drawable.st10_27, R.drawable.st10_28,
			R.drawable.st10_29, R.drawable.st10_30, R.drawable.st10_31, R.drawable.st10_32, R.drawable.st10_33, R.drawable.st10_34, R.drawable.st10_35,
			R.drawable.st10_36, R.drawable.st10_37, R.drawable.st10_38, R.drawable.st10_39, R.drawable.st10_40, R.drawable.st10_41, R.drawable.st10_42,
			R.drawable.st10_43, R.drawable.st10_44, R.drawable.st10_45, R.drawable.st10_46, R.drawable.st10_47, R.drawable.st10_48, R.drawable.st10_49,
			R.drawable.st10_50, R.drawable.st10_51, R.drawable.st10_52, R.drawable.st10_53, R.drawable.st10_54, R.drawable.st10_55, R.drawable.st10_56,
			R.drawable.st10_57, R.drawable.st10_58, R.drawable.st10_59, R.drawable.st10_60, R.drawable.st10_61, R.drawable.st10_62, R.drawable.st10_63,
			R.drawable.st10_64, R.drawable.st10_65 };

	/**
	 * Chosen by category 10: 60 ids, st11_1 at position 0 through st11_60 at position 59; items
	 * may hold at most 60 entries.
	 */
	Integer[] Cat11 =
	{ R.drawable.st11_1, R.drawable.st11_2, R.drawable.st11_3, R.drawable.st11_4, R.drawable.st11_5, R.drawable.st11_6, R.drawable.st11_7,
			R.drawable.st11_8, R.drawable.st11_9, R.drawable.st11_10, R.drawable.st11_11, R.drawable.st11_12, R.drawable.st11_13, R.drawable.st11_14,
			R.drawable.st11_15, R.drawable.st11_16, R.drawable.st11_17, R.drawable.st11_18, R.drawable.st11_19, R.drawable.st11_20, R.drawable.st11_21,
			R.drawable.st11_22, R.drawable.st11_23, R.drawable.st11_24, R.drawable.st11_25, R.drawable.st11_26, R.drawable.st11_27, R.drawable.st11_28,
			R.drawable.st11_29, R.drawable.st11_30, R.drawable.st11_31, R.drawable.st11_32, R.drawable.st11_33, R.drawable.st11_34, R.drawable.st11_35,
			R.drawable.st11_36, R.drawable.st11_37, R.drawable.st11_38, R.drawable.st11_39, R.drawable.st11_40, R.drawable.st11_41, R.drawable.st11_42,
			R.drawable.st11_43, R.drawable.st11_44, R.drawable.st11_45, R.drawable.st11_46, R.drawable.st11_47, R.drawable.st11_48, R.drawable.st11_49,
			R.drawable.st11_50, R.drawable.st11_51, R.drawable.st11_52, R.drawable.st11_53, R.drawable.st11_54, R.drawable.st11_55, R.drawable.st11_56,
			R.drawable.st11_57, R.drawable.st11_58, R.drawable.st11_59, R.drawable.st11_60 };

	/**
	 * Chosen by category 11: 59 ids, st12_1 at position 0 through st12_59 at position 58, one
	 * fewer than Cat11, so its items may hold at most 59 entries.
	 */
	Integer[] Cat12 =
	{ R.drawable.st12_1, R.drawable.st12_2, R.drawable.st12_3, R.drawable.st12_4, R.drawable.st12_5, R.drawable.st12_6, R.drawable.st12_7,
			R.drawable.st12_8, R.drawable.st12_9, R.drawable.st12_10, R.drawable.st12_11, R.drawable.st12_12, R.drawable.st12_13, R.drawable.st12_14,
			R.drawable.st12_15, R.drawable.st12_16, R.drawable.st12_17, R.drawable.st12_18, R.drawable.st12_19, R.drawable.st12_20, R.drawable.st12_21,
			R.drawable.st12_22, R.drawable.st12_23, R.drawable.st12_24, R.drawable.st12_25, R.drawable.st12_26, R.drawable.st12_27, R.drawable.st12_28,
			R.drawable.st12_29, R.drawable.st12_30, R.drawable.st12_31, R.drawable.st12_32, R.drawable.st12_33, R.drawable.st12_34, R.drawable.st12_35,
			R.drawable.st12_36, R.drawable.st12_37, R.drawable.st12_38, R.drawable.st12_39, R.drawable.st12_40, R.drawable.st12_41, R.drawable.st12_42,
			R.drawable.st12_43, R.drawable.st12_44, R.drawable.st12_45, R.drawable.st12_46, R.drawable.st12_47, R.drawable.st12_48, R.drawable.st12_49,
			R.drawable.st12_50, R.drawable.st12_51, R.drawable.st12_52, R.drawable.st12_53, R.drawable.st12_54, R.drawable.st12_55, R.drawable.st12_56,
			R.drawable.st12_57, R.drawable.st12_58, R.drawable.st12_59 };

	/**
	 * Chosen by category 12: 65 ids, st13_1 at position 0 through st13_65 at position 64; items
	 * may hold at most 65 entries.
	 */
	Integer[] Cat13 =
	{ R.drawable.st13_1, R.drawable.st13_2, R.drawable.st13_3, R.drawable.st13_4, R.drawable.st13_5, R.drawable.st13_6, R.drawable.st13_7,
			R.drawable.st13_8, R.drawable.st13_9, R.drawable.st13_10, R.drawable.st13_11, R.drawable.st13_12, R.drawable.st13_13, R.drawable.st13_14,
			R.drawable.st13_15, R.drawable.st13_16, R.drawable.st13_17, R.drawable.st13_18, R.drawable.st13_19, R.drawable.st13_20, R.drawable.st13_21,
			R.drawable.st13_22, R.drawable.st13_23, R.drawable.st13_24, R.drawable.st13_25, R.drawable.st13_26, R.drawable.st13_27, R.drawable.st13_28,
			R.drawable.st13_29, R.drawable.st13_30, R.drawable.st13_31, R.drawable.st13_32, R.drawable.st13_33, R.drawable.st13_34, R.drawable.st13_35,
			R.drawable.st13_36, R.drawable.st13_37, R.drawable.st13_38, R.drawable.st13_39, R.drawable.st13_40, R.drawable.st13_41, R.drawable.st13_42,
			R.drawable.st13_43, R.drawable.st13_44, R.drawable.st13_45, R.drawable.st13_46, R.drawable.st13_47, R.drawable.st13_48, R.drawable.st13_49,
			R.drawable.st13_50, R.drawable.st13_51, R.drawable.st13_52, R.drawable.st13_53, R.drawable.st13_54, R.drawable.st13_55, R.drawable.st13_56,
			R.drawable.st13_57, R.drawable.st13_58, R.drawable.st13_59, R.drawable.st13_60, R.drawable.st13_61, R.drawable.st13_62, R.drawable.st13_63,
			R.drawable.st13_64, R.drawable.st13_65 };

	/**
	 * Chosen by category 13: 50 ids, st14_1 at position 0 through st14_50 at position 49; items
	 * may hold at most 50 entries.
	 */
	Integer[] Cat14 =
	{ R.drawable.st14_1, R.drawable.st14_2, R.drawable.st14_3, R.drawable.st14_4, R.drawable.st14_5, R.drawable.st14_6, R.drawable.st14_7,
			R.drawable.st14_8, R.drawable.st14_9, R.drawable.st14_10, R.drawable.st14_11, R.drawable.st14_12, R.drawable.st14_13, R.drawable.st14_14,
			R.drawable.st14_15, R.drawable.st14_16, R.drawable.st14_17, R.drawable.st14_18, R.drawable.st14_19, R.drawable.st14_20, R.drawable.st14_21,
			R.drawable.st14_22, R.drawable.st14_23, R.drawable.st14_24, R.drawable.st14_25, R.drawable.st14_26, R.drawable.st14_27, R.drawable.st14_28,
			R.drawable.st14_29, R.drawable.st14_30, R.drawable.st14_31, R.drawable.st14_32, R.drawable.st14_33, R.drawable.st14_34, R.drawable.st14_35,
			R.drawable.st14_36, R.drawable.st14_37, R.drawable.st14_38, R.drawable.st14_39, R.drawable.st14_40, R.drawable.st14_41, R.drawable.st14_42,
			R.drawable.st14_43, R.drawable.st14_44, R.drawable.st14_45, R.drawable.st14_46, R.drawable.st14_47, R.drawable.st14_48, R.drawable.st14_49,
			R.drawable.st14_50 };

	/**
	 * Chosen by category 14: 45 ids, st15_1 at position 0 through st15_45 at position 44; items
	 * may hold at most 45 entries.
	 */
	Integer[] Cat15 =
	{ R.drawable.st15_1, R.drawable.st15_2, R.drawable.st15_3, R.drawable.st15_4, R.drawable.st15_5, R.drawable.st15_6, R.drawable.st15_7,
			R.drawable.st15_8, R.drawable.st15_9, R.drawable.st15_10, R.drawable.st15_11, R.drawable.st15_12, R.drawable.st15_13, R.drawable.st15_14,
			R.drawable.st15_15, R.drawable.st15_16, R.drawable.st15_17, R.drawable.st15_18, R.drawable.st15_19, R.drawable.st15_20, R.drawable.st15_21,
			R.drawable.st15_22, R.drawable.st15_23, R.drawable.st15_24, R.drawable.st15_25, R.drawable.st15_26, R.drawable.st15_27, R.drawable.st15_28,
			R.drawable.st15_29, R.drawable.st15_30, R.drawable.st15_31, R.drawable.st15_32, R.drawable.st15_33, R.drawable.st15_34, R.drawable.st15_35,
			R.drawable.st15_36, R.drawable.st15_37, R.drawable.st15_38, R.drawable.st15_39, R.drawable.st15_40, R.drawable.st15_41, R.drawable.st15_42,
			R.drawable.st15_43, R.drawable.st15_44, R.drawable.st15_45 };

	/**
	 * Chosen by category 15: 32 ids, st16_1 at position 0 through st16_32 at position 31; items
	 * may hold at most 32 entries.
	 */
	Integer[] Cat16 =
	{ R.drawable.st16_1, R.drawable.st16_2, R.drawable.st16_3, R.drawable.st16_4, R.drawable.st16_5, R.drawable.st16_6, R.drawable.st16_7,
			R.drawable.st16_8, R.drawable.st16_9, R.drawable.st16_10, R.drawable.st16_11, R.drawable.st16_12, R.drawable.st16_13, R.drawable.st16_14,
			R.drawable.st16_15, R.drawable.st16_16, R.drawable.st16_17, R.drawable.st16_18, R.drawable.st16_19, R.drawable.st16_20, R.drawable.st16_21,
			R.drawable.st16_22, R.drawable.st16_23, R.drawable.st16_24, R.drawable.st16_25, R.drawable.st16_26, R.drawable.st16_27, R.drawable.st16_28,
			R.drawable.st16_29, R.drawable.st16_30, R.drawable.st16_31, R.drawable.st16_32 };

	/**
	 * Chosen by category 16: 55 ids, st17_1 at position 0 through st17_55 at position 54; items
	 * may hold at most 55 entries.
	 */
	Integer[] Cat17 =
	{ R.drawable.st17_1, R.drawable.st17_2, R.drawable.st17_3, R.drawable.st17_4, R.drawable.st17_5, R.drawable.st17_6, R.drawable.st17_7,
			R.drawable.st17_8, R.drawable.st17_9, R.drawable.st17_10, R.drawable.st17_11, R.drawable.st17_12, R.drawable.st17_13, R.drawable.st17_14,
			R.drawable.st17_15, R.drawable.st17_16, R.drawable.st17_17, R.drawable.st17_18, R.drawable.st17_19, R.drawable.st17_20, R.drawable.st17_21,
			R.drawable.st17_22, R.drawable.st17_23, R.drawable.st17_24, R.drawable.st17_25, R.drawable.st17_26, R.drawable.st17_27, R.drawable.st17_28,
			R.drawable.st17_29, R.drawable.st17_30, R.drawable.st17_31, R.drawable.st17_32, R.drawable.st17_33, R.drawable.st17_34, R.drawable.st17_35,
			R.drawable.st17_36, R.drawable.st17_37, R.drawable.st17_38, R.drawable.st17_39, R.drawable.st17_40, R.drawable.st17_41, R.drawable.st17_42,
			R.drawable.st17_43, R.drawable.st17_44, R.drawable.st17_45, R.drawable.st17_46, R.drawable.st17_47, R.drawable.st17_48, R.drawable.st17_49,
			R.drawable.st17_50, R.drawable.st17_51, R.drawable.st17_52, R.drawable.st17_53, R.drawable.st17_54, R.drawable.st17_55 };

	/**
	 * Chosen by category 17: 16 ids, st18_1 at position 0 through st18_16 at position 15, the same
	 * count as Cat8; items may hold at most 16 entries.
	 */
	Integer[] Cat18 =
	{ R.drawable.st18_1, R.drawable.st18_2, R.drawable.st18_3, R.drawable.st18_4, R.drawable.st18_5, R.drawable.st18_6, R.drawable.st18_7,
			R.drawable.st18_8, R.drawable.st18_9, R.drawable.st18_10, R.drawable.st18_11, R.drawable.st18_12, R.drawable.st18_13, R.drawable.st18_14,
			R.drawable.st18_15, R.drawable.st18_16 };

	/**
	 * Chosen by category 18, the last valid value: 13 ids, st19_1 at position 0 through st19_13 at
	 * position 12; items may hold at most 13 entries.
	 */
	Integer[] Cat19 =
	{ R.drawable.st19_1, R.drawable.st19_2, R.drawable.st19_3, R.drawable.st19_4, R.drawable.st19_5, R.drawable.st19_6, R.drawable.st19_7,
			R.drawable.st19_8, R.drawable.st19_9, R.drawable.st19_10, R.drawable.st19_11, R.drawable.st19_12, R.drawable.st19_13 };

	/**
	 * A reference to one of the Cat arrays, set once in the constructor and read only by imageAt.
	 */
	private final Integer[] mStickers;

	/**
	 * category must be 0 to 18, and items must have no more entries than the chosen array;
	 * otherwise the constructor or imageAt throws ArrayIndexOutOfBoundsException.
	 */
	public CustomArrayAdapter1(Context context, String[] items, int category)
	{
		super(context, items);
		// The Cat fields are already filled here, since instance initializers run right after
		// super returns; the temporary array lists them in order, so category 0 picks Cat1,
		// category 18 picks Cat19, and any other value throws before mStickers is set.
		mStickers = new Integer[][]
		{ Cat1, Cat2, Cat3, Cat4, Cat5, Cat6, Cat7, Cat8, Cat9, Cat10, Cat11, Cat12, Cat13, Cat14, Cat15, Cat16, Cat17, Cat18,
				Cat19 }[category];
	}

	@Override
	protected int imageAt(int position)
	{
		// Auto-unboxing turns the Integer into the int id; example: with category 4 (Cat5),
		// position 63 returns st5_64, while position 64 would throw.
		return mStickers[position];
	}
}
