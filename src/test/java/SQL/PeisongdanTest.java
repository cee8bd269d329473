/*
 * Stores one note with a vip name unique to this run and checks, by querying the Vip column
 * directly, that the row exists.
 */
package SQL;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Peisongdan;

public class PeisongdanTest {

	@Test
	public void aNewNoteIsStored() throws Exception {
		Peisongdan note = new Peisongdan();
		note.setVip("d" + System.nanoTime());
		note.setVipphone("13700000000");
		note.setAddress("四号路");
		note.setCompany("快递");
		note.setDate("2026-12-15");
		note.setState("配送中");
		assertTrue(sqlserver.inserPeisongdanInfo(note));
		assertTrue(sqlserver.findForResultSet("select * from peisongdan where Vip = '" + note.getVip() + "'").next());
	}
}
