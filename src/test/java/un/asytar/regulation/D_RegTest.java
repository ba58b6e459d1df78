package un.asytar.regulation;

import un.asytar.Decision.D_DecTest;

/** The tests of D_DecTest, run on the regulation document. */
public class D_RegTest extends D_DecTest {

	@Override
	protected String cls() {
		return "un.asytar.regulation.D_Reg";
	}
}
