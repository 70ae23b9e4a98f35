package jie.java.android.boxcatcher;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the track layout for the number held in level. Numbers 1 to 25 have a layout, and 21 to
 * 25 reuse the layouts of 11 to 15.
 */
public class WorldScreenZul extends BCScreen {
	private Image klepsydra;
	private Image magnes;
	private List<Image> gates = new ArrayList<>();
	/**
	 * Read by prepareLevels to pick a layout. Values 1 to 25 match a branch. Any other value,
	 * including 0 or a negative number, matches none, so nothing is placed.
	 */
	public int level;

	// Places the coins, obstacles, pickups, gates and finish line of the current level.
	// Each entry is a {distance, row} pair.
	private void prepareLevels() {
		// The branches are separate if statements rather than an else-if chain. Their conditions
		// never overlap, so at most one layout is built per call. In every table the second number
		// is 0, 1 or 2, and the first is a distance no greater than that level's finish line (175
		// at most, in level 3).
		if (level == 1) {
			// Only level 1 adds its finish line before its other items. Every other level adds it
			// after its pickups. Its last coins sit at 100 to 102, three units short of the line
			// at 105.
			addSnowmanFinishLine(105);

			// Coins come in runs of consecutive distances in one row, three or five long. For
			// example, {7,1},{8,1},{9,1} is a three-coin run in row 1 starting at 7, and 29 to 33
			// in row 1 is a five-coin run.
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 2}, {12, 2}, {13, 2}, {15, 1},
								 {16, 1}, {17, 1}, {21, 1}, {22, 1}, {23, 1},
								 {29, 1}, {30, 1}, {31, 1}, {32, 1}, {33, 1},
								 {36, 2}, {37, 2}, {38, 2}, {39, 2}, {40, 2},
								 {42, 1}, {43, 1}, {44, 1}, {45, 1}, {46, 1},
								 {52, 1}, {53, 1}, {54, 1},
								 {59, 2}, {60, 2}, {61, 2},
								 {63, 1}, {64, 1}, {65, 1},
								 {71, 1}, {72, 1}, {73, 1}, {74, 1}, {75, 1},
								 {77, 0}, {78, 0}, {79, 0}, {80, 0}, {81, 0},
								 {83, 1}, {84, 1}, {85, 1}, {86, 1}, {87, 1},
								 {92, 2}, {93, 2}, {94, 2},
								 {100, 1}, {101, 1}, {102, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{25, 1}, {67, 1}};
			addSnowmanBoost(levels);

			int[][] distances2 = {{50, 1}, {89, 1}, {98, 2}};
			addSnowmanObstacles(distances2);

			// Every level calls addSnowman after its coins, pickups, obstacles and finish line,
			// and before addSnowmanGates. Traps and boxes, where present, also come after it. New
			// layouts should keep this sequence.
			addSnowman();

			int[][] distances3 = {{19, 0}, {57, 2}, {96, 2}};
			// Every level passes exactly three gate entries. Level 1's gates at 19, 57 and 96 each
			// fall in a gap between coin runs: 17 and 21, 54 and 59, 94 and 100.
			addSnowmanGates(distances3);
		}

		if (level == 2) {
			// Rows 2 and 0 both carry coins over 28 to 32, as do 66 to 70 and 108 to 112. The same
			// distance may appear in several entries as long as the row differs.
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 0}, {12, 0}, {13, 0},
								 {17, 1}, {18, 1}, {19, 1}, {21, 2}, {22, 2}, {23, 2},
								 {28, 2}, {29, 2}, {30, 2}, {31, 2}, {32, 2},
								 {28, 0}, {29, 0}, {30, 0}, {31, 0}, {32, 0},
								 {38, 1}, {39, 1}, {40, 1}, {41, 1}, {42, 1},
								 {44, 0}, {45, 0}, {46, 0}, {47, 0}, {48, 0},
								 {50, 1}, {51, 1}, {52, 1}, {53, 1}, {54, 1},
								 {57, 2}, {58, 2}, {59, 2},
								 {66, 2}, {67, 2}, {68, 2},{69, 2}, {70, 2},
								 {66, 0}, {67, 0}, {68, 0},{69, 0}, {70, 0},
								 {75, 2}, {76, 2}, {77, 2},
								 {79, 1}, {80, 1}, {81, 1},
								 {86, 0},{87, 0},{88, 0}, {89, 0}, {90, 0},
								 {92, 1}, {93, 1}, {94, 1}, {95, 1}, {96, 1},
								 {100, 0}, {101, 0}, {102, 0},
								 {108, 0},{109, 0},{110, 0},{111, 0},{112, 0},
								 {108, 2},{109, 2},{110, 2},{111, 2},{112, 2},
								 {120, 1}, {121, 1}, {122, 1},{123, 1},{124, 1},
								 {125, 2},{126, 2},{127, 2},{128, 2},{129, 2},
								 {133, 1},{134, 1},{135, 1},
								 {138, 1},{139, 1},{140, 1}};
			addSnowmanCoins(distancs1);

			// Level 2 is the first to pass icebergs. Three entries at one distance cover every
			// row, as at 73, 116 and 137 here (rows 0, 1 and 2 each).
			int[][] levels = {{15, 1},{15, 0},{25, 1},{25, 2},{34, 2},{34, 1},{49, 1},{49, 0},{63, 1},{63, 2},
							  {73, 0},{73, 1},{73, 2},{104, 1},{104, 0},{116, 0},{116, 1},{116, 2},{137, 0},{137, 1},{137, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{36, 1}, {84, 0}, {118, 1}};
			addSnowmanBoost(levels2);

			int[][] distances2 = {{56, 1}, {98, 1}, {131, 2}};
			addSnowmanObstacles(distances2);

			int[][] distances1 = {{27, 1}, {65, 1}, {106, 1}};
			// Level 2 is also the first to pass addSnowmanMagnes entries. All three here are in
			// row 1.
			addSnowmanMagnes(distances1);

			// The finish line at 140 coincides with the last coin run, 138 to 140.
			addSnowmanFinishLine(140);

			addSnowman();

			int[][] distances3 = {{61, 2}, {71, 1}, {114, 2}};
			addSnowmanGates(distances3);
		}

		if (level == 3) {
			// Level 3 is the longest track. It finishes at 175, with its last coins at 171 to 173.
			int[][] distancs1 = {{7, 1}, {8, 1}, {9, 1}, {11, 2}, {12, 2}, {13, 2},
								 {17, 2}, {18, 2}, {19, 2}, {23, 0},{24, 0},{25, 0},
								 {27, 1}, {28, 1}, {29, 1}, {34, 0}, {35, 0}, {36, 0},
								 {42, 1}, {43, 1}, {44, 1}, {45, 1}, {46, 1},
								 {48, 2}, {49, 2}, {50, 2}, {51, 2}, {52, 2},
								 {54, 1}, {55, 1}, {56, 1},
								 {60, 0}, {61, 0}, {62, 0},
								 {65, 2}, {66, 2}, {67, 2}, {68, 2}, {69, 2},
								 {65, 0}, {66, 0}, {67, 0}, {68, 0}, {69, 0},
								 {74, 1},{75, 1},{76, 1},
								 {85, 2},{86, 2},{87, 2},
								 {93, 2},{94, 2},{95, 2},
								 {99, 1},{100, 1},{101, 1},{102, 1},{103, 1},
								 {105, 0},{106, 0},{107, 0},{108, 0},{109, 0},
								 {115, 2},{116, 2},{117, 2},
								 {123, 2},{124, 2},{125, 2},{126, 2},{127, 2},
								 {123, 0},{124, 0},{125, 0},{126, 0},{127, 0},
								 {132, 0},{133, 0},{134, 0},
								 {140, 1},{141, 1},{142, 1},
								 {148, 2},{149, 2},{150, 2},
								 {155, 0},{156, 0},{157, 0},
								 {163, 1},{164, 1},{165, 1},
								 {167, 2},{168, 2},{169, 2},
								 {171, 0},{172, 0},{173, 0}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{38, 1},{38, 0},{78, 1},{78, 2},{78, 0},{119, 1},{119, 2},{119, 0},{144, 1},{144, 2},{144, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{97, 2}, {40, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{33, 1},{33, 2},{72, 1},{72, 0},{89, 2},{130, 1},{130, 2},{152, 1},{152, 2}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{64, 1},{122, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{15, 1},{77, 1},{111, 0},{146, 2}};
			// Klepsydra entries first appear in level 3. There are four here, spread from 15 to
			// 146.
			addSnowmanKlepsydra(distances3);

			// Bottle entries first appear in level 3. They are mostly paired at one distance
			// across two rows, e.g. 21 in rows 1 and 2. At 161 they fill all three rows.
			int[][] distances4 = {{21, 1},{21, 2},{31, 1},{31, 2},{58, 1},
								  {58, 2},{83, 1},{84, 2},{91, 1},{91, 0},
								  {113, 1},{113, 0},{128, 2},{128, 1},{138, 1},
								  {138, 0},{161, 1},{161, 0},{161, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(175);

			addSnowman();

			// Gate entries need not be in distance order. Here they are 136, 159 and then 81.
			int[][] distances5 = {{136, 0}, {159, 1}, {81, 2}};
			addSnowmanGates(distances5);
		}

		if (level == 4) {
			int[][] distancs1 = {{5, 1}, {6, 1}, {7, 1}, {8, 0}, {9, 0}, {10, 0},
								 {13, 1}, {14, 1}, {15, 1}, {18, 0}, {19, 0}, {20, 0},
								 {21, 1}, {22, 1}, {23, 1}, {26, 0},{27, 0}, {28, 0},
								 {33, 2}, {34, 2}, {35, 2}, {40, 1}, {41, 1}, {42, 1},
								 {46, 1}, {47, 1},{48, 1}, {51, 1}, {52, 1}, {53, 1}, {54, 1},
								 {55, 1}, {56, 0}, {57, 0},{58, 0}, {59, 0}, {60, 0},
								 {63, 0}, {64, 0}, {65, 0},{66, 0}, {67, 0},
								 {63, 2}, {64, 2}, {65, 2},{66, 2}, {67, 2},
								 {72, 1}, {73, 1}, {74, 1},{75, 0}, {76, 0}, {77, 0},
								 {81, 1}, {82, 1}, {83, 1},
								 {88, 1}, {89, 1}, {90, 1},{91, 2}, {92, 2}, {93, 2},
								 {98, 1}, {99, 1}, {100, 1},{103, 0}, {104, 0}, {105, 0},
								 {110, 0}, {111, 0}, {112, 0},{119, 1}, {120, 1}, {121, 1},
								 {119, 1}, {120, 1}, {121, 1},
								 {125, 0}, {126, 0}, {127, 0},{132, 1}, {133, 1}, {134, 1},
								 {141, 1}, {142, 1}, {143, 1},{145, 0}, {145, 1}, {145, 2},
								 {146, 0}, {146, 1}, {146, 2},{147, 0}, {147, 1}, {147, 2}};
			addSnowmanCoins(distancs1);

			// This table is not sorted by distance (24, 86, 114, then 70, 80, 32, 45). Nothing in
			// this method depends on the order of entries.
			int[][] levels = {{24, 1},{24, 2},{24, 0},{86, 1},{86, 2},{86, 0},{114, 1},{114, 2},{114, 0},{70, 1},{70, 2},{80, 1},{32, 1},{32, 0},{45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{49, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{140, 1},{140, 2},{116, 0},{130, 0},{102, 1},{108, 2},{108, 1},{130, 1}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{144, 2},{62, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{94, 1},{118, 0},{138, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{38, 2},{38, 1},{123, 2},{123, 1},{123, 0}};
			addSnowmanBottle(distances4);

			// Levels 4 to 25 all finish at 150. Level 4's furthest entries are obstacles at 140
			// and coins up to 147.
			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{43, 0}, {78, 1}, {116, 2}};
			addSnowmanGates(distances5);

			// Trap entries first appear in level 4. There are eight here, between 12 and 136.
			int[][] distances6 = {{12, 0},{17, 1},{96, 0},{96, 1},
								  {102, 2},{133, 0},{133, 2},{136, 1}};
			addSnowmanTraps(distances6);
		}

		if (level == 5) {
			int[][] distancs1 = {{4, 1}, {5, 1}, {6, 1}, {7, 2}, {8, 2}, {9, 2},
								 {11, 1}, {12, 1}, {13, 1},
								 {15, 2}, {16, 2}, {17, 2},
								 {20, 0},{21, 0}, {22, 0},
								 {25, 2}, {26, 2}, {27, 2},
								 {30, 1}, {31, 1}, {32, 1},{34, 0}, {35, 0}, {36, 0},
								 {42, 0}, {43, 0}, {44, 0},
								 {49, 2}, {50, 2}, {51, 2},
								 {53, 1}, {54, 1}, {55, 1},{56, 1}, {57, 1},
								 {58, 0}, {59, 0}, {60, 0},{61, 0}, {62, 0},
								 {66, 1}, {67, 1}, {68, 1},{71, 1}, {72, 1}, {73, 1},
								 {85, 1}, {86, 1}, {87, 1},
								 {95, 1}, {96, 1}, {97, 1},
								 {100, 2}, {101, 2}, {102, 2},
								 {105, 1}, {106, 1}, {107, 1},
								 {111, 2}, {112, 2}, {113, 2},
								 {121, 1}, {122, 1}, {123, 1},
								 {124, 2}, {125, 2}, {126, 2},
								 {134, 0}, {135, 0}, {136, 0},{137, 0}, {138, 0},
								 {140, 2}, {141, 2},{143, 2},{144, 2},
								 {140, 0}, {141, 0},{143, 0},{144, 0},
								 {145, 1}, {146, 1}, {147, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{103, 1},{103, 2},{103, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{52, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{109, 1},{109, 0},{115, 2},{115, 0},{129, 1},{129, 0},{148, 2},{148, 1}};
			addSnowmanObstacles(levels3);

			int[][] distances2 = {{138, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{38, 1},{127, 1},{140, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{24, 0},{24, 1},{93, 2},{93, 1},{99, 1},{132, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{46, 1}, {69, 2}, {91, 1}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{75, 1},{78, 0},{78, 2},{81, 1},{142, 2},{142, 0}};
			addSnowmanTraps(distances6);

			// Box entries first appear in level 5. Only levels 5, 10, 15, 20 and 25 pass a
			// non-empty table to addSnowmanBox.
			int[][] distances8 = {{10, 2},{14, 0},{14, 1},{19, 2},{19, 1},{33, 2},{33, 1},{40, 2},{40, 1},
								  {48, 0},{48, 1},{64, 0},{64, 1},{71, 2},{83, 0},{83, 2},
								  {89, 1}, {99, 0}, {120, 1}, {118, 0}, {118, 2}, {132, 0}};
			addSnowmanBox(distances8);
		}

		if (level == 6) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{17, 0}, {18, 0}, {19, 0}, {20, 1}, {21, 1}, {22, 1},
								{23, 2},{24, 2},{25, 2},{32, 1},{33, 1},{34, 1},
								{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2},{51, 2},{52, 2},{53, 1},{54, 1},{55, 1},
								{57, 0},{58, 0},{59, 0},{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{73, 0},{74, 0},{75, 0},{76, 0},{77, 0},{78, 0},
								{79, 2},{80, 2},{81, 2},{83, 1},{84, 1},{85, 1},
								{87, 2},{88, 2},{89, 2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},{148,1},{149,1},{150,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{97, 0},{97, 2},{97, 1},{150, 0},{150, 2},{150, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{124, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{103, 1},{110, 2},{116, 2},{147, 2},
							   {147, 1},{16, 1},{68, 1},{90, 2},{90, 0},{48, 0},{48, 2},{119, 0},{119, 2},{106, 1},{106, 2}};
			addSnowmanObstacles(levels3);

			// An empty table is passed here rather than the call being left out. This level gives
			// no magnet positions, and the same pattern is used for its klepsydra, bottle and trap
			// tables.
			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			// Icebergs at 150 in rows 0, 1 and 2 sit at the same distance as the finish line.
			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			// Levels 6, 9, 16 and 19 use the same gates: 61 row 1, 95 row 2, 132 row 2.
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 7) {
			// From 61 to 63, and again from 96 to 98, coins fill all three rows, giving blocks of
			// nine coins each.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{28, 1}, {29, 1}, {30, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},
								{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{69, 0}, {70, 0}, {71, 0},
								{61, 0}, {62, 0}, {63, 0},{61, 1}, {62, 1}, {63, 1},{61, 2}, {62, 2}, {63, 2},
								{96, 2}, {97, 2}, {98, 2},{96, 0}, {97, 0}, {98, 0},{96, 1}, {97, 1}, {98, 1},
								{76, 0}, {77, 0}, {78, 0},
								{83, 1}, {84, 1}, {85, 1},
								{87, 2}, {88, 2}, {89, 2}, {103, 2}, {104, 2}, {105, 2},
								{107, 2}, {108, 2}, {109, 2},{110, 1}, {111, 1}, {112, 1},
								{113, 2}, {114, 2}, {115, 2}, {116, 1}, {117, 1}, {118, 1},
								{126, 1}, {127, 1}, {128, 1},{133, 1}, {134, 1}, {135, 1},
								{141, 1}, {142, 1}, {143, 1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{23, 1},{27, 1},{27, 0},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{95, 0}
							  ,{95, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {64, 1},{64, 0},{64, 2},{128, 1},{128, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{45, 1}, {115, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 1}, {9, 2},{14, 0},{20, 0},{43, 1},{45, 0},{56, 1},{103, 1},{110, 2},
							{16, 1},{68, 1},{23, 2},{23, 0},{121, 2},{121, 1},{90, 2},{90, 0},{150, 0},{150, 2},{148, 0},{130, 1},{148, 2},{148, 0},{146, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{60, 1},{95, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 2},{138,0}};
			addSnowmanKlepsydra(distances3);

			// Level 7 passes empty bottle and trap tables but still makes both calls.
			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{132, 1}, {79, 2}, {17, 0}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 8) {
			// 18 to 20 carries coins in all three rows, a block of nine. 80 to 82 repeats the same
			// block.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{18, 0}, {19, 0}, {20, 0},{18, 1}, {19, 1}, {20, 1},{18, 2}, {19, 2}, {20, 2},
								{24, 2}, {25, 2}, {26, 2},
								{30, 1}, {31, 1}, {32, 1},{32, 1}, {33, 1}, {34, 1}, {35, 1}, {36, 1},
								{37, 2}, {38, 2}, {39, 2}, {40, 2}, {41, 2},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{64, 1}, {65, 1}, {66, 1},
								{76, 1}, {77, 1}, {78, 1},
								{80, 0}, {81, 0}, {82, 0},{80, 1}, {81, 1}, {82, 1},{80, 2}, {81, 2}, {82, 2},
								{87, 2},{88, 2},{89, 2},
								{102,2},{103,2},{104,2},
								{110,1},{111,1},{112,1},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{147,2},{148,2},{149,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{96, 0}
							  ,{96, 2},{96, 1},{78, 0},{78, 1},{78, 2},{106, 0},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{144, 2},{61, 1},{43, 1}, {45, 0}, {45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1},{117, 2}, {70, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 1},{23, 0},{23, 2},{56, 1},{115, 2},{147, 1},
							{147, 0},{14, 2},{68, 1},{68, 2},{90, 1},{90, 2},{74, 0},{74, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			// Level 8's bottles cluster between 63 and 129. 84 and 86 use row 0 only.
			int[][] distances4 = {{106, 1},{63, 1},{63, 0},{113, 0},{113, 1},{129, 0},{129, 1},{98, 2},{98, 0},{86, 0},{84, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{28, 0}, {92, 1}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		if (level == 9) {
			// Like level 8, this list ends with two nine-coin blocks at 18 to 20 and 80 to 82,
			// written after the main runs rather than in distance order.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{13, 2}, {14, 2}, {15, 2},{17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},
								{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},
								{64, 1},{65, 1},{66, 1},
								{69, 0},{70, 0},{71, 0},
								{76, 0},{77, 0},{78, 0},
								{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},
								{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},
								{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},
								{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1},
								{18,0},{19,0},{20,0},{18,1},{19,1},{20,1},{18,2},{19,2},{20,2},
								{80,0},{81,0},{82,0},{80,1},{81,1},{82,1},{80,2},{81,2},{82,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0}
							  ,{73, 2},{73, 1},{97, 0},{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{23, 0},{23, 2},{56, 1},{106, 0},{110, 2},{110, 1},{115, 2},{147, 2},{129, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{27, 0},{63, 1},{63, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2},{43, 1},{45, 0},{45, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 2},{29, 1},{68, 1},{68, 2},{100, 2},{150, 0},{150, 1}};
			addSnowmanTraps(distances6);
		}

		if (level == 10) {
			// Level 10 uses every kind of entry this method places: coins, icebergs, boosts,
			// obstacles, magnets, klepsydra, bottles, gates, traps and boxes.
			int[][] distancs1 ={{5, 0}, {6, 0}, {7, 0},{10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1},{17, 0},{18, 0},{19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{26, 1}, {27, 1}, {28, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},
								{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},
								{64,1},{65,1},{66,1},
								{69,0},{70,0},{71,0},
								{76,0},{77,0},{78,0},
								{80,0},{81,0},{82,0},
								{80, 1},{81, 1},{82, 1},
								{80, 2},{81, 2},{82, 2},
								{87, 2},{88, 2},{89, 2},
								{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},
								{97,2}, {98,2},{99,2},
								{100, 1}, {102,1},{103,1},
								{103,2},{104,2},{105,2},
								{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},
								{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},
								{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{106, 0},
							  {119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {107, 2},{107, 1},{107, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{116, 2},{59, 1},
							   {61, 0},{61, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{147, 2},{147, 0},{100, 1},{100, 0},{110, 2},{110, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{64, 1}, {17, 0}, {76, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 1},{29, 0},{68, 1},{68, 2},{100, 2},{150, 1},{150, 2}};
			addSnowmanTraps(distances6);

			// 19 box entries span 10 to 144.
			int[][] distances8 = {{10, 0},{16, 2},{11, 2},{31, 1},{46, 1},{49, 2},{60, 0},{63, 1},{79, 1},{91, 1},
								  {93, 2},{123, 2},{123, 0},{130, 1},{133, 2},{133, 1},{141, 2},{141, 0},{144, 0}};
			addSnowmanBox(distances8);
		}

		// This branch also builds level 21. The same sharing holds for 12/22, 13/23, 14/24 and
		// 15/25, so any change here alters both levels.
		if ((level == 11) || (level == 21)) {
			// The entries are not in distance order: 92 to 94 in row 1 comes before 10 to 12 in
			// row 0.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},
								{116,2},{117, 2},{118,2},
								{126, 1}, {127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			// Icebergs at 150 in rows 0 and 2 share the finish distance. Row 1 at 150 is left open
			// in this level.
			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{60, 2},{60, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{50, 2},{50, 0},{60, 0},{63, 1},{79, 1},{91, 1},{130, 1},{131, 2},
							   {137, 0},{137, 1},{144, 0},{69, 0},{71, 1},{122, 2}};
					addSnowmanObstacles(levels3);

			// Levels 11/21 pass empty tables for magnets, klepsydra, bottles, traps and boxes.
			// Their only pickups are the two boosts.
			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{134, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 12) || (level == 22)) {
			// 50 to 52 carries coins in all three rows.
			int[][] distancs1 ={{6, 2}, {7, 2}, {8, 2},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},{50, 2}, {51, 2}, {52, 2},{50, 0}, {51, 0}, {52, 0},
								{56, 2}, {57, 2}, {58, 2},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},
								{116,2},{117, 2},{118,2},
								{121, 2},{122,2},{123,2},
								{126, 1}, {127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},
							  {106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{86, 2},{86, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{13, 0},{13, 2},{9, 0},{16, 2},{43, 0},{43, 1},{50, 1},{60, 0},{63, 1},{76, 2},{76, 1},{76, 1},{91, 1},{128, 1},{130, 2},
							   {138, 0},{138, 1},{144, 0},{69, 0},{71, 1},{124, 1},{124, 2}};
					addSnowmanObstacles(levels3);

			// Level 12 adds magnets and klepsydra to a layout whose coin and boost tables are
			// close to level 11's.
			int[][] distances2 = {{125, 1},{51, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{14, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{132, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 13) || (level == 23)) {
			// 22 to 24 and 126 to 128 carry coins in all three rows.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{46, 1}, {47, 1}, {48, 1},{17, 1}, {18, 1}, {19, 1},
								{22, 0}, {23, 0}, {24, 0},{22, 1}, {23, 1}, {24, 1},{22, 2}, {23, 2}, {24, 2},
								{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 2},{38, 2},{39, 2},{40, 2},{41, 2},
								{49, 1}, {50, 1}, {51, 1},{50, 0}, {51, 0}, {52, 0},{50, 2}, {51, 2}, {52, 2},
								{53, 1},{54, 1},{55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{114, 1},{115,1},{116,1},{116,2},{117,2},{118,2},
								{126, 1},{127,1},{128,1},{126,2},{127,2},{128,2},
								{126, 0},{127,0},{128,0},
								{136,1},{137,1},{138,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			// The iceberg rows at 149 and 150 fill every row at two consecutive distances just
			// before the finish.
			int[][] levels = {{9, 1},{9, 2},{25, 1},{25, 0},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {139, 0},{139, 2},{139, 1},{150, 0},{150, 2},{150, 1},{149, 0},{149, 2},{149, 1},
							  {68, 1},{68, 2},{58, 2},{58, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{93, 2}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{58, 0},{65, 1},{65, 0},{76, 2},{76, 1},{79, 1},{91, 1},{122, 2},{122, 1},{131, 1},{133, 2},{144, 0},
							   {69, 0},{72, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{124, 1},{49, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = new int[0][];
			addSnowmanKlepsydra(distances3);

			// The largest bottle table among the shared 11 to 15 layouts. It includes a full
			// three-row set at 62 and another at 129.
			int[][] distances4 = {{20, 0},{43, 2},{43, 1},{62, 0},{62, 1},{62, 2},{91, 2},{91, 0},{113, 0},{113, 1},{129, 0},{129, 1},{129, 2},
								  {16, 1},{16, 0},{86, 0},{86, 1}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{135, 2},{70, 1}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 14) || (level == 24)) {
			// 20 to 22 carries coins in all three rows.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1},{92, 1}, {93, 1}, {94, 1},{10, 0}, {11, 0}, {12, 0},
								{44, 1}, {45, 1}, {46, 1},{17, 2}, {18, 2}, {19, 2},
								{20, 0}, {21, 0}, {22, 0},
								{20, 1}, {21, 1}, {22, 1},{20, 2}, {21, 2}, {22, 2},{23, 2}, {24, 2}, {25, 2},
								{26, 0}, {27, 0}, {28, 0},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{49, 1}, {50, 1}, {52, 1},{53, 1}, {54, 1}, {55, 1},
								{64,1},{65,1},{66,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 0},{88, 0},{89, 0},
								{97, 2},{98,2},{99,2},
								{100, 1},{101,1},{102,1},
								{107,2}, {108,2},{109,2},
								{113, 1},{114,1},{115,1},{116,2},{117,2},{118,2},
								{123, 1},{124,1},{125,1},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{49, 2},{60, 1},{60, 0},{62, 2},{79, 1},{91, 1},{123, 2},{123, 1},{137, 0},{137, 1},{144, 0},{71, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{49, 2},{20, 1}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{14, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{26, 2},{20, 0},{62, 0},{62, 1},{62, 2},{93, 2},{93, 0},{113, 0},{113, 1},{129, 0},{129, 1},{129, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{133, 1},{68, 2}};
			addSnowmanGates(distances5);

			// The largest trap table in the file, 14 entries. It ends with traps at 150 in rows 0
			// and 1, at the finish distance.
			int[][] distances6 = {{16, 1},{95, 2},{95, 1},{68, 1},{58, 2},{58, 0},{100, 2},{42, 0},{86, 2},{86, 1},{131, 1},{131, 2},{150, 0},{150, 1}};
			addSnowmanTraps(distances6);

			int[][] distances8 = new int[0][];
			addSnowmanBox(distances8);
		}

		if ((level == 15) || (level == 25)) {
			// Level 15/25 is the only shared layout to pass non-empty trap and box tables
			// together.
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{46, 1}, {47, 1}, {48, 1},{17, 2}, {18, 2}, {19, 2},
								{23, 2}, {24, 2}, {25, 2},{26, 2}, {27, 2}, {28, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 1}, {51, 1}, {52, 1},{53, 1}, {54, 1}, {55, 1},
								{65,1},{66,1},{67,1},
								{76, 0},{77,0},{78,0},
								{79,2},{80,2},{81,2},
								{83,1},{84,1},{85,1},
								{87, 2},{88, 2},{89, 2},
								{97, 2},{98,2},{99,2},
								{107, 2},{108,2},{109,2},
								{114, 1}, {115,1},{116,1},{116,2},{117,2},{118,2},
								{121, 2},{122,2},{123,2},
								{126, 1},{127,1},{128,1},
								{133, 1},{134, 1},{135, 1},
								{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},
								{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{13, 0},{13, 1},{13, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{119, 0},{119, 2},{119, 1},{150, 0},{150, 2},{150, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{94, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 0},{16, 2},{49, 2},{60, 0},{64, 1},{75, 2},{75, 0},{79, 1},{79, 0},{137, 2},{137, 1},{144, 0},{70, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{103, 2}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{20, 0},{129, 0},{129, 1},{129, 2},{45, 2},{16, 1},{16, 0},{97, 1},{67, 2},{67, 0},{58, 2},{100, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{30, 1},{132, 2},{68, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{62, 0},{62, 2},{92, 2},{113, 0},{113, 1}};
			addSnowmanTraps(distances6);

			// 19 box entries, from 20 to 147. 82 and 110 each take two rows.
			int[][] distances8 = {{20, 1},{43, 1},{45, 0},{53, 2},{56, 1},{76, 0},{82, 2},{82, 1},{90, 2},{103, 1},{110, 2},
								  {110, 0},{115, 2},{125, 0},{138, 1},{144, 1},{147, 2},{106, 1},{106, 2}};
			addSnowmanBox(distances8);
		}

		// The coin table matches level 6's entry for entry. The other tables differ from level
		// 6's.
		if (level == 16) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{17, 0}, {18, 0}, {19, 0}, {20, 1}, {21, 1}, {22, 1},
								{23, 2},{24, 2},{25, 2},{32, 1},{33, 1},{34, 1},
								{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2},{51, 2},{52, 2},{53, 1},{54, 1},{55, 1},
								{57, 0},{58, 0},{59, 0},{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{73, 0},{74, 0},{75, 0},{76, 0},{77, 0},{78, 0},
								{79, 2},{80, 2},{81, 2},{83, 1},{84, 1},{85, 1},
								{87, 2},{88, 2},{89, 2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{138,0},{139,0},{140,0},
								{141,1},{142,1},{143,1},{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{97, 0}
							  ,{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{150, 0},{150, 2},{150, 1},{144, 2},{144, 0},{146, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{103, 1},{110, 2},{116, 2},{147, 2},
							   {16, 1},{68, 1},{90, 2},{90, 0}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = new int[0][];
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		// The iceberg, boost, magnet, klepsydra and gate tables match level 7's. Coins and
		// obstacles differ, so the two levels are not interchangeable.
		if (level == 17) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{28, 1}, {29, 1}, {30, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},
								{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{69, 0}, {70, 0}, {71, 0},
								{61, 0}, {62, 0}, {63, 0},{61, 1}, {62, 1}, {63, 1},{61, 2}, {62, 2}, {63, 2},
								{96, 2}, {97, 2}, {98, 2},{96, 0}, {97, 0}, {98, 0},{96, 1}, {97, 1}, {98, 1},
								{76, 0}, {77, 0}, {78, 0},
								{83, 1}, {84, 1}, {85, 1},
								{87, 2}, {88, 2}, {89, 2}, {103, 2}, {104, 2}, {105, 2},
								{107, 2}, {108, 2}, {109, 2},{110, 1}, {111, 1}, {112, 1},
								{113, 2}, {114, 2}, {115, 2}, {116, 1}, {117, 1}, {118, 1},
								{126, 1}, {127, 1}, {128, 1},{133, 1}, {134, 1}, {135, 1},
								{141, 1}, {142, 1}, {143, 1},{144,2}, {145,2}, {146,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{23, 1},{27, 1},{27, 0},{48, 0},{48, 2},{48, 1},{73, 0},{73, 2},{73, 1},{95, 0}
							  ,{95, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {64, 1},{64, 0},{64, 2},{128, 1},{128, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 0},{45, 1}, {115, 0}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{9, 1}, {9, 2},{14, 0},{20, 0},{43, 1},{45, 0},{56, 1},{103, 1},{110, 2},{147, 2},
							{16, 1},{68, 1},{23, 2},{23, 0},{121, 2},{121, 1},{90, 2},{90, 0},{150, 0},{150, 2},
							{148, 1},{146, 2},{146, 0},{130, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{60, 1},{95, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 2},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = new int[0][];
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{132, 1}, {79, 2}, {17, 0}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		// The iceberg, boost, obstacle, klepsydra, bottle and gate tables match level 8's. Coins
		// (13 to 15 in row 1) and magnets (17 in row 0 here, row 2 there) differ.
		if (level == 18) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1}, {18, 0}, {19, 0}, {20, 0},
								{18, 1}, {19, 1}, {20, 1}, {18, 2}, {19, 2}, {20, 2},
								{24, 2},{25, 2},{26, 2},{30, 1},{31, 1},{32, 1},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 2},
								{38, 2},{39, 2},{40, 2},{41, 2},{50, 2},{51, 2},
								{52, 2},{53, 1},{54, 1},{55, 1},{57, 0},{58, 0},
								{59, 0},{64, 1},{65, 1},{66, 1},{76, 1},{77, 1},
								{78, 1},{80, 0},{81, 0},{82, 0},{80, 1},{81, 1},
								{82, 1},{80, 2},{81, 2},{82, 2},{87, 2},{88, 2},
								{89, 2},{102, 2},{103, 2},{104, 2},{110, 1},{111, 1},
								{112, 1},{116, 1},{117, 1},{118, 1},{121, 2},{122, 2},
								{123, 2},{126, 1},{127, 1},{128, 1},{133, 1},{134, 1},
								{135, 1},{141, 1},{142, 1},{143, 1},{147, 2},{148, 2},{149, 2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 2},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{96, 0}
							  ,{96, 2},{96, 1},{78, 0},{78, 1},{78, 2},{106, 0},{106, 2},{119, 0},{119, 2},{119, 1}
							  ,{136, 0},{136, 2},{136, 1},{150, 0},{150, 2},{150, 1},{144, 2},{61, 1},{43, 1}, {45, 0}, {45, 2}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1},{117, 2}, {70, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 1},{23, 0},{23, 2},{56, 1},{115, 2},{147, 1},
							{147, 0},{14, 2},{68, 1},{68, 2},{90, 1},{90, 2},{74, 0},{74, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}, {17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{106, 1},{63, 1},{63, 0},{113, 0},{113, 1},{129, 0},{129, 1},{98, 2},{98, 0},{86, 0},{84, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{28, 0}, {92, 1}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = new int[0][];
			addSnowmanTraps(distances6);
		}

		// Every table matches level 9's except two entries at 150 in rows 0 and 1. They are
		// obstacles here and traps in level 9.
		if (level == 19) {
			int[][] distancs1 ={{6, 1}, {7, 1}, {8, 1}, {10, 1}, {11, 1}, {12, 1},
								{13, 2}, {14, 2}, {15, 2},{17, 0}, {18, 0}, {19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},
								{39, 0},{40, 0},{41, 0},{50, 2}, {51, 2}, {52, 2},
								{53, 1}, {54, 1}, {55, 1},{57, 0}, {58, 0}, {59, 0},
								{64, 1},{65, 1},{66, 1},{69, 0},{70, 0},{71, 0},
								{76, 0},{77, 0},{78, 0},{83,1},{84,1},{85,1},
								{87,2},{88,2},{89,2},{97,2},{98,2},{99,2},
								{100,1},{101,1},{102,1},{103,2},{104,2},{105,2},
								{107,2},{108,2},{109,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},{147,1},{148,1},{149,1},
								{18,0},{19,0},{20,0},{18,1},{19,1},{20,1},{18,2},{19,2},{20,2},
								{80,0},{81,0},{82,0},{80,1},{81,1},{82,1},{80,2},{81,2},{82,2}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},{73, 0}
							  ,{73, 2},{73, 1},{97, 0},{97, 2},{97, 1},{106, 1},{106, 2},{119, 0},{119, 2},{119, 1},
							  {136, 0},{136, 2},{136, 1}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{31, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{23, 0},{23, 2},{56, 1},{106, 0},{110, 2},{110, 1},{115, 2},{147, 2},{129, 1},{150, 0},{150, 1}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2},{17, 0}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 1}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{27, 0},{63, 1},{63, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2},{43, 1},{45, 0},{45, 2}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{61, 1}, {95, 2}, {132, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 2},{29, 1},{68, 1},{68, 2},{100, 2}};
			addSnowmanTraps(distances6);
		}

		// Every table here matches level 10's entry for entry. The tables are separate literals,
		// so editing one level leaves the other unchanged.
		if (level == 20) {
			int[][] distancs1 ={{5, 0}, {6, 0}, {7, 0},{10, 0}, {11, 0}, {12, 0},
								{13, 1}, {14, 1}, {15, 1},{17, 0},{18, 0},{19, 0},
								{20, 1}, {21, 1}, {22, 1},{23, 2}, {24, 2}, {25, 2},
								{26, 1}, {27, 1}, {28, 1},{32, 1},{33, 1},{34, 1},{35, 1},{36, 1},{37, 0},{38, 0},{39, 0},{40, 0},{41, 0},
								{50, 2}, {51, 2}, {52, 2},{53, 1}, {54, 1}, {55, 1},
								{57, 0}, {58, 0}, {59, 0},{64,1},{65,1},{66,1},
								{69,0},{70,0},{71,0},{76,0},{77,0},{78,0},
								{80,0},{81,0},{82,0},{80, 1},{81, 1},{82, 1},
								{80, 2},{81, 2},{82, 2},{87, 2},{88, 2},{89, 2},
								{83,1},{84,1},{85,1},{87,2},{88,2},{89,2},
								{97,2}, {98,2},{99,2},{100, 1}, {102,1},{103,1},
								{103,2},{104,2},{105,2},{110,1},{111,1},{112,1},
								{113,2},{114,2},{115,2},{116,1},{117,1},{118,1},
								{121,2},{122,2},{123,2},{126,1},{127,1},{128,1},
								{133,1},{134,1},{135,1},{141,1},{142,1},{143,1},
								{144,2},{145,2},{146,2},{147,1},{148,1},{149,1}};
			addSnowmanCoins(distancs1);

			int[][] levels = {{9, 1},{9, 0},{23, 1},{27, 1},{27, 2},{48, 0},{48, 2},{48, 1},
							  {73, 0},{73, 2},{73, 1},{96, 0},{96, 2},{96, 1},{106, 1},{106, 2},{106, 0},
							  {119, 0},{119, 2},{119, 1},{136, 0},{136, 2},{136, 1},
							  {107, 2},{107, 1},{107, 0}};
			addSnowmanIcebergs(levels);

			int[][] levels2 = {{29, 1}};
			addSnowmanBoost(levels2);

			int[][] levels3 = {{14, 0},{20, 0},{43, 1},{45, 0},{45, 2},{56, 1},{116, 2},{59, 1},
							   {61, 0},{61, 2},{92, 1},{92, 2},{113, 0},{113, 1},{129, 0},{129, 2}};
					addSnowmanObstacles(levels3);

			int[][] distances2 = {{79, 2}};
			addSnowmanMagnes(distances2);

			int[][] distances3 = {{124, 0},{138,0}};
			addSnowmanKlepsydra(distances3);

			int[][] distances4 = {{147, 2},{147, 0},{100, 1},{100, 0},{110, 2},{110, 0}};
			addSnowmanBottle(distances4);

			addSnowmanFinishLine(150);

			addSnowman();

			int[][] distances5 = {{64, 1}, {17, 0}, {76, 2}};
			addSnowmanGates(distances5);

			int[][] distances6 = {{16, 1},{29, 0},{68, 1},{68, 2},{100, 2},{150, 1},{150, 2}};
			addSnowmanTraps(distances6);

			int[][] distances8 = {{10, 0},{16, 2},{11, 2},{31, 1},{46, 1},{49, 2},{60, 0},{63, 1},{79, 1},{91, 1},
								  {93, 2},{123, 2},{123, 0},{130, 1},{133, 2},{133, 1},{141, 2},{141, 0},{144, 0}};
			addSnowmanBox(distances8);
		}
	}

}
