/*
 * Keeps one shared JDBC connection to a SQL Server database and offers static helpers that read
 * and write rows for managers, vip readers, books, shelves, delivery companies, pay ways, delivery
 * notes and orders. The static initializer opens the connection from a settings file when the
 * class loads, and every other method then uses the public conn field. Reads go through the two
 * findForResultSet overloads. Writes go through insert, which update and delete simply call, and
 * the entity helpers map rows to and from SQLexcel beans. Most failures are shown in a dialog and
 * come back as false, null or an empty list rather than as an exception.
 */
package SQL;

import SQLexcel.Book;
import SQLexcel.BookShelf;
import SQLexcel.Manager;
import SQLexcel.Orderbook;
import SQLexcel.Pay;
import SQLexcel.Peisong;
import SQLexcel.Peisongdan;
import SQLexcel.Vip;

import bookmanager.Item;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class sqlserver {

	/* DataBase Info */

	// 数据库连接参数
	protected static String dbClassName = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	/**
	 * Handle to the settings file, used only by the static initializer.
	 */
	protected static File file;
	/**
	 * Built once by the initializer and reused by restoreOrBackup to reconnect, along with dbUser
	 * and dbPwd.
	 */
	protected static String dbUrl;
	protected static String dbUser;
	protected static String dbPwd;
	/**
	 * The single connection every method uses; it stays null if the initializer fails, which
	 * findForResultSet(String) checks, and restoreOrBackup replaces it.
	 */
	public static Connection conn = null;
	
	static{
		try{
			if(conn == null){	
				// The name is relative, so the file is looked up in the process working directory.
				file = new File("setting.txt");
				if(!file.exists()){
					JOptionPane.showMessageDialog(null, "配置文件不存在，请在当前目录创建配置文件");
					// Ends the whole program with status 0 once the dialog is dismissed.
					System.exit(0);
				}
				
				// Four whitespace-separated tokens are read in fixed order: ip, port, user,
				// password. A missing token throws NoSuchElementException, which the catch below
				// reports while conn stays null.
				Scanner input = new Scanner(file);
				String ip = input.next();
				String port = input.next();
				dbUser=input.next();
				dbPwd=input.next();
				dbUrl = "jdbc:sqlserver://"+ip+":"+port+";"+"DatabaseName=tushuguanli";
				input.close();
				// Loads the driver class by name before DriverManager is asked for a connection.
				Class.forName(dbClassName).newInstance();
				conn = DriverManager.getConnection(dbUrl,dbUser,dbPwd);					
			}			
		}catch(Exception e){
			// Some exceptions carry no message, so toString is used instead to keep lastIndexOf
			// from failing on null.
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			// Keeps only the text after the last ')'. "(x) Login failed" becomes " Login failed",
			// and with no ')' the index is -1, so substring(0) keeps the whole message. The same
			// trimming is repeated in every catch block below.
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}		
	}
	
	// 处理sql语句：查询静态SQL语句
	public static ResultSet findForResultSet(String sql) 
	{
		// Returns null instead of throwing, which is why the getAll... helpers loop on set !=
		// null.
		if (conn == null){
			return null;
		}
		ResultSet rs = null;
		try {
			Statement stmt = null;

			// The statement is deliberately not closed here, because closing a JDBC Statement also
			// closes the ResultSet it produced and the caller still needs it.
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			rs = stmt.executeQuery(sql);
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		// This is null when the query failed; the dialog has already been shown.
		return rs;
	}

	// 处理sql语句：插入静态SQL语句
	public static boolean insert(String sql) {
		// Runs any data-changing statement, not only inserts. The result is true only if at least
		// one row was affected, so a delete that matches nothing returns false with no dialog. A
		// SQLException gives a dialog and false and is never rethrown.
		boolean rs = false;
		try {	
			Statement stmt = conn.createStatement();		
			if(stmt.executeUpdate(sql)>0)
				rs = true;
			stmt.close();
			return rs;
		} catch (SQLException e ) {
			e.printStackTrace();
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			return false;
		}
		
	}
	// 处理sql语句：更新静态SQL语句
	public static boolean update(String sql) {
		// Delegates unchanged, so it follows insert's rule: false when zero rows changed.
		return insert(sql);
	}
	public static boolean delete(String sql){
		// Same as update: a delete of a missing row reports false.
		return insert(sql);
	}

	// 处理带参数的sql语句：查询，出错时抛出SQLException
	public static ResultSet findForResultSet(String sql, Object... params) throws SQLException
	{
		// Unlike the one-argument overload, this one throws, so callers must catch SQLException.
		// The PreparedStatement is left open because closing it would close the returned
		// ResultSet.
		if (conn == null){
			throw new SQLException("数据库未连接");
		}
		PreparedStatement ps = conn.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
		// JDBC parameter indexes start at 1, so params[0] binds the first '?'. Values are bound
		// with setObject in the order given.
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps.executeQuery();
	}
	// 处理带参数的sql语句：插入、更新、删除
	public static boolean insert(String sql, Object... params) {
		try {
			// Parameterized counterpart of insert(String): same positive-row-count result and same
			// dialog-and-false on error. Because it never throws, the transactional helpers below
			// only reach their own catch through the existence query, auto-commit calls or commit.
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			boolean rs = ps.executeUpdate() > 0;
			ps.close();
			return rs;
		} catch (SQLException e) {
			e.printStackTrace();
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);
			JOptionPane.showMessageDialog(null, message);
			return false;
		}
	}
	public static boolean update(String sql, Object... params) {
		return insert(sql, params);
	}
	public static boolean delete(String sql, Object... params) {
		return insert(sql, params);
	}

	// 处理数据库的备份和还原
	public static int restoreOrBackup(String sql) throws Exception {
		// Closes the current connection, runs the given statement on a newly opened one, then
		// closes that and opens another, so afterwards conn points at a fresh connection. It
		// always returns 0, and any failure propagates to the caller.
		if (conn != null)
			conn.close();
		conn = DriverManager.getConnection(dbUrl, dbUser, dbPwd);
		Statement stmt = conn.createStatement();
		stmt.execute(sql);
		stmt.close();

		conn.close();
		conn = DriverManager.getConnection(dbUrl, dbUser, dbPwd);
		
		return 0;
	}
	
	public static Manager checkLogin(String name,String pwd) throws SQLException{		
		// Matches name and password together and reads only the first row. When nothing matches,
		// the returned Manager has no field set by this method, so the caller must tell success
		// from failure by inspecting it.
		Manager ret = new Manager();
		PreparedStatement ps = conn.prepareStatement("select * from Manager where manName = ?"
				+" and manPassword = ?");
		ps.setString(1, name);
		ps.setString(2, pwd);
		ResultSet rs = ps.executeQuery();				
		if(rs.next()){
			// Values are trimmed of surrounding whitespace before being stored in the bean.
			ret.setName(rs.getString("manName").trim());
			ret.setPassword(rs.getString("manPassword").trim());
		}
		ps.close();
		return ret;
	}
	
	public static Vip checkVipLogin(String name,String pwd) throws SQLException{		
		// Same lookup as checkLogin but on the Vip table: both vipname and vippass must match,
		// otherwise a Vip with nothing set here is returned.
		Vip ret = new Vip();
		PreparedStatement ps = conn.prepareStatement("select * from Vip where vipname = ?"
				+" and vippass = ?");
		ps.setString(1, name);
		ps.setString(2, pwd);
		ResultSet rs = ps.executeQuery();				
		if(rs.next()){
			ret.setVipname(rs.getString("vipname").trim());
			ret.setVippass(rs.getString("vippass").trim());
		}
		ps.close();
		return ret;
	}
	
	public static boolean checkBookShelf(String shelf) throws SQLException{		
		BookShelf ret = new BookShelf();
		// Exact name match; any row means the shelf exists. SQLException from the parameterized
		// query propagates to the caller.
		ResultSet rs = findForResultSet("select * from Bookshelf where shelfname = ?", shelf);				
		if(rs.next()){
			return true;
		}
		return false;
	}
	
	public static boolean checkBook(String id) throws SQLException{		
		Book ret = new Book();
		// True when a Book row has exactly this id.
		ResultSet rs = findForResultSet("select * from Book where id = ?", id);				
		if(rs.next()){
			return true;
		}
		return false;
	}
	
	public static boolean checkPeisong(String peisong) throws SQLException{		
		Peisong ret = new Peisong();
		// True when a delivery company with exactly this companyName exists.
		ResultSet rs = findForResultSet("select * from Peisong where companyName = ?", peisong);				
		if(rs.next()){
			return true;
		}
		return false;
	}
	
	//权限表
	public static boolean insertManagetInfo(Manager ma){	
		boolean flag;
		try {
			// A manager with the same name makes this return false before any write, with no
			// dialog.
			ResultSet rs = findForResultSet("select * from Manager "+
					"where manName = ?", ma.getName());
			if(rs.next())
				return false;
			// The caller's auto-commit mode is saved here and restored on every normal return path
			// below.
			flag = conn.getAutoCommit();
			conn.setAutoCommit(false);
			// There is no column list, so the four values must follow the Manager table's column
			// order: name, sex, password, phone.
			if(!insert("insert into Manager values(?,?,?,?)",
					ma.getName(),ma.getSex(),ma.getPassword(),ma.getPhone())){
				conn.setAutoCommit(flag);
				return false;
			}			
			// Auto-commit is off at this point, so without commit the inserted row would stay
			// pending on the shared connection.
			conn.commit();
			conn.setAutoCommit(flag);
			return true;
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
			return false;
		}
	}
	//读者表插入
	public static boolean insertVipInfo(Vip rd) 
	{		
		boolean flag;
		try {
			// There is no duplicate check here; vipid is not in the column list, so its value is
			// left to the database.
			flag = conn.getAutoCommit();
			conn.setAutoCommit(false);
			String sql = "insert into Vip(vipname,vipsex,vipaddress,vipphone,vippass) values(?,?,?,?,?)";
			if(!insert(sql, rd.getVipname(),rd.getVipsex(),rd.getVipaddress(),rd.getVipphone(),rd.getVippass())){
				conn.setAutoCommit(flag);
				JOptionPane.showMessageDialog(null, "插入读者信息失败");
				return false;
			}
			conn.commit();
			conn.setAutoCommit(flag);
			return true;		
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
			return false;
		}
	}
	//书籍表插入
	public static boolean insertBookInfo(Book bk) 
	{		
		boolean flag;
		try {
			flag = conn.getAutoCommit();
			conn.setAutoCommit(false);
			// The book id is not supplied and is left to the database; the shelf is stored by name
			// in shelfname.
			String sql = "insert into Book(title,author,press,price,vipprice,shelfname,number) values(?,?,?,?,?,?,?)";
			// Prints only the statement text with its placeholders, not the bound values.
			System.out.println(sql);
			if(!insert(sql, bk.getTitle(),bk.getAuthor(),
				bk.getPress(),bk.getPrice(),bk.getVipprice(),bk.getBookshelf(),bk.getNumber())){
				conn.setAutoCommit(flag);
				JOptionPane.showMessageDialog(null, "插入信息失败");
				return false;
			}
			conn.commit();
			conn.setAutoCommit(flag);
			return true;		
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
			return false;
			}
	}
	//配送表插入
	public static boolean insertPeisongInfo(Peisong peisong) 
	{		
		boolean flag;
		try {
			// A company with the same companyName makes this return false before anything is
			// written.
			ResultSet rs = findForResultSet("select * from Peisong "+
					"where companyName = ?", peisong.getName());
			if(rs.next())
				return false;
			flag = conn.getAutoCommit();
			conn.setAutoCommit(false);
			if(!insert("insert into peisong(companyName,address,contactPerson,telphone) values(?,?,?,?)",
				peisong.getName(),peisong.getAddress(),peisong.getContact(),peisong.getPhone())){
				conn.setAutoCommit(flag);
				return false;
			}
			conn.commit();
			conn.setAutoCommit(flag);
			return true;	
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
			return false;
		}
	}
	//书架表插入
	public static boolean insertBSInfo(BookShelf bs) 
	{		
		boolean flag;
		try {
			// A shelf with the same name makes this return false. The statement below goes through
			// the unparameterized insert with the values in shelf name, position order.
			ResultSet rs = findForResultSet("select * from BookShelf "+
					"where shelfname = ?", bs.getShelfname());
			if(rs.next())
				return false;
			flag = conn.getAutoCommit();
			conn.setAutoCommit(false);
			if(!insert("insert into BookShelf values('"+
				bs.getShelfname()+"','"+bs.getPosition()+"')")){
				conn.setAutoCommit(flag);
				return false;
			}
			
			conn.commit();
			conn.setAutoCommit(flag);
			return true;	
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
			return false;
		}
	}
	//支付方式插入
		public static boolean insertPayInfo(Pay pay) 
		{		
			boolean flag;
			try {
				// An existing pay way with identical text makes this return false without writing.
				ResultSet rs = findForResultSet("select * from payway "+
						"where payway = ?", pay.getPayway());
				if(rs.next())
					return false;
				flag = conn.getAutoCommit();
				conn.setAutoCommit(false);
				if(!insert("insert into payway values('"+
					pay.getPayway()+"')")){
					conn.setAutoCommit(flag);
					return false;
				}
				conn.commit();
				conn.setAutoCommit(flag);
				return true;	
			} catch (SQLException e) {
				String message = e.getMessage();
				int index = message.lastIndexOf(')');
				message = message.substring(index + 1);;
				JOptionPane.showMessageDialog(null, message);
				e.printStackTrace();
				return false;
			}
		}
		//配送单插入
		public static boolean inserPeisongdanInfo(Peisongdan peisongdan) 
		{		
			boolean flag;
			try {
				// Returns false if a delivery note with this note's No already exists; the insert
				// lists only the six other columns.
				ResultSet rs = findForResultSet("select * from peisongdan "+
						"where No = ?", peisongdan.getNo());
				if(rs.next())
					return false;
				flag = conn.getAutoCommit();
				conn.setAutoCommit(false);
				if(!insert("insert into peisongdan(Vip,Vipphone,Address,Company,Date,State) values(?,?,?,?,?,?)",
					peisongdan.getVip(),peisongdan.getVipphone(),peisongdan.getAddress(),peisongdan.getCompany(),peisongdan.getDate(),peisongdan.getState())){
					conn.setAutoCommit(flag);
					return false;
				}
				
				conn.commit();
				conn.setAutoCommit(flag);
				return true;	
			} catch (SQLException e) {
				String message = e.getMessage();
				int index = message.lastIndexOf(')');
				message = message.substring(index + 1);;
				JOptionPane.showMessageDialog(null, message);
				e.printStackTrace();
				return false;
			}
		}
		//订单表插入
		public static boolean insertOrderInfo(Orderbook order, Book bk) 
		{		
			boolean flag;
			try {
				// Any existing order for the same bookid blocks the insert, so this allows at most
				// one order row per book id; orderNum is left to the database.
				ResultSet rs = findForResultSet("select * from Orderbook "+
						"where bookid = ?", order.getBookid());
				if(rs.next())
					return false;
				flag = conn.getAutoCommit();
				conn.setAutoCommit(false);
				if(!insert("insert into Orderbook(orderDate,bookid,paidAmount,payWay,orderState,quantity,vipname) values(?,?,?,?,?,?,?)",
					order.getOrderdate(),order.getBookid(),order.getPaidAmount(),order.getPayway(),order.getOrderState(),order.getQuantity(),order.getVipname())){
					conn.setAutoCommit(flag);
					return false;
				}	
				conn.commit();
				conn.setAutoCommit(flag);
				return true;	
			} catch (SQLException e) {
				String message = e.getMessage();
				int index = message.lastIndexOf(')');
				message = message.substring(index + 1);;
				JOptionPane.showMessageDialog(null, message);
				e.printStackTrace();
				return false;
			}
		}

	
	//删除
	//删除读者信息:按读者号,读者姓名
	public static boolean delVipInfo(Item item) 
	{		
		// A non-null id takes precedence, and both branches use exact equality. For example, id
		// "3" runs delete from Vip where vipid = ? with "3"; with a null id, every reader with
		// that exact name is removed. False means nothing was deleted or an error dialog was
		// shown.
		String where = "vipname = ?";
		if(item.getId()!=null)
			where = "vipid = ?";
		String sql = "delete from Vip where "+ where;
		if(!delete(sql, item.getId()!=null ? item.getId() : item.getName()))
			return false;
		return true;
	}
	//删除一切读者信息
	public static boolean delAllVipInfo() 
	{		
		// Removes every reader row; on an already empty table the row count is 0, so this returns
		// false.
		String sql = "delete from Vip ";
		if(!delete(sql))
			return false;
		return true;
	}
	//删除书籍信息:按书名,书号 
	public static boolean delBookInfo(Item item) 
	{		
		// An id selects by id; otherwise every book with that exact title is deleted.
		String where = "title = ?";
		if(item.getId()!=null)
			where = "id = ?";
		String sql = "delete from Book where "+ where;
		if(!delete(sql, item.getId()!=null ? item.getId() : item.getName()))
			return false;
		return true;
	}
	//删除一切书籍信息
	public static boolean delAllBookInfo() 
	{		
		String sql = "delete from Book ";
		if(!delete(sql))
			return false;
		return true;
	}
	//删除配送信息：按公司名
	public static boolean delPeisongInfo(Item item) 
	{		
		// An id selects by companyNo; otherwise the company is matched by exact name.
		String where = "companyName = ?";
		if(item.getId()!=null)
			where = "companyNo = ?";
		String sql = "delete from Peisong where "+ where;
		if(!delete(sql, item.getId()!=null ? item.getId() : item.getName()))
			return false;
		return true;
	}
	//删除一切配送信息
	public static boolean delAllPeisongInfo() 
	{		
		String sql = "delete from peisong ";
		if(!delete(sql))
			return false;
		return true;
	}
	//删除支付信息：按名称
	public static boolean delPayInfo(Item item) 
	{		
		// Pay ways are matched only by name; any id on the item is ignored.
		String where = "payway = ?";
		String sql = "delete from payway where "+ where;
		if(!delete(sql, item.getName()))
			return false;
		return true;
	}
	//删除一切支付信息
	public static boolean delAllPayInfo() 
	{		
		String sql = "delete from payway ";
		if(!delete(sql))
			return false;
		return true;
	}
	//删除订单信息:按单号
	public static boolean delOrderInfo(Item item) 
	{		
		// Without an id, every order belonging to that vipname is deleted, not just one.
		String where = "vipname = ?";
		if(item.getId()!=null)
			where = "orderNum = ?";
		String sql = "delete from Orderbook where "+ where;
		if(!delete(sql, item.getId()!=null ? item.getId() : item.getName()))
			return false;
		return true;
	}
	//删除一切订单信息
	public static boolean delAllOrderInfo() 
	{		
		String sql = "delete from Orderbook ";
		if(!delete(sql))
			return false;
		return true;
	}
	
	//重设密码
	public static boolean changePwd(String name, String pwd, String newPwd)
	{
		// The old password is part of the WHERE clause, so a wrong current password matches no row
		// and returns false with no dialog.
		String sql = "update Manager set manPassword = ?"
				+ " where manName = ? and manPassword = ?";
		if(!update(sql, newPwd, name, pwd))
			return false;
		return true;
	}
	
	//更新
	//读者信息更新：按读者号
	public static boolean UpdateVip(Vip vip) 
	{		
		// Keyed on vipid; all five other columns are overwritten, so the bean must carry every
		// current value, not just the changed ones.
		String sql = "update Vip set vipname=?,"
				+"vipsex=?,"
				+"vipaddress=?,"
				+"vipphone=?,"
				+"vippass=?"
				+" where vipid=?";
		if(!update(sql, vip.getVipname(), vip.getVipsex(), vip.getVipaddress(), vip.getVipphone(), vip.getVippass(), vip.getVipid()))
			return false;
		return true;
	}
	public static boolean UpdateVip(String column, String value,String whereColumn,String whereValue) 
	{		
		// Column names cannot be bound as parameters and are spliced into the text, so only word
		// characters are accepted. "vipphone" passes, while "vipphone;x" returns false before any
		// SQL runs.
		if(!column.matches("\\w+") || !whereColumn.matches("\\w+"))
			return false;
		String sql = "update Vip set "+column+" = ?"
				+" where "+whereColumn+" = ?";
		// Only the new value and the match value are bound; a whereValue that matches several rows
		// updates them all.
		if(!update(sql, value, whereValue))
			return false;
		return true;
	}
	//书籍信息更新: 按书号
	public static boolean UpdateBook(Book bk) 
	{		
		String sql = "update Book set "
				+"title='" + bk.getTitle()+"',"
				+"author ='"+bk.getAuthor()+"',"
				+"press='"+bk.getPress()+"',"
				+"price="+bk.getPrice()+","
				+"vipprice="+bk.getVipprice()+","
				+"shelfname='"+bk.getBookshelf()+"',"
				+"number="+bk.getNumber()
				+"where id="+bk.getId();
		if(!update(sql))
			return false;
		return true;
	}
	public static boolean UpdateBook(String column, String value,String whereColumn,String whereValue) 
	{		
		// Same word-character rule on both column names as UpdateVip; a failing name means false
		// with no database call.
		if(!column.matches("\\w+") || !whereColumn.matches("\\w+"))
			return false;
		String sql = "update Book set "+column+" = ?"
				+" where "+whereColumn+" = ?";
		if(!update(sql, value, whereValue))
			return false;
		return true;
	}
	//更新书架
	public static boolean UpdateBookShelf(String column, String value,String whereColumn,String whereValue) 
	{		
		// Same generic single-column update, applied to the Bookshelf table.
		if(!column.matches("\\w+") || !whereColumn.matches("\\w+"))
			return false;
		String sql = "update Bookshelf set "+column+" = ?"
				+" where "+whereColumn+" = ?";
		if(!update(sql, value, whereValue))
			return false;
		return true;
	}
	//更新配送信息
	public static boolean UpdatePeisong(Peisong ps) 
	{		
		// Keyed on companyNo, which is appended without quotes; all four named columns are
		// overwritten from the bean.
		String sql = "update peisong set "
				+ "companyName='"+ps.getName()+"',"
				+"address='"+ps.getAddress()+"',"
				+"contactPerson='"+ps.getContact()+"',"
				+"telphone='"+ps.getPhone()+"'"
				+ " where companyNo="+ps.getId();
		if(!update(sql))
			return false;
		return true;
	}
	//更新支付信息
	public static boolean UpdatePay(String newPayway, String oldPayway) 
	{
		// Renames one pay way. If oldPayway does not exist, zero rows change and the result is
		// false.
		String sql = "update payway set payway = '"+newPayway+"'"
				+" where payway = '"+oldPayway+"'";
		if(!update(sql))
			return false;
		return true;
	}
	//更新订单信息
	public static boolean UpdateOrder(Orderbook order) 
	{		
		// Keyed on orderNum; all seven columns are rewritten from the bean, with bookid,
		// paidAmount and quantity appended without quotes.
		String sql = "update Orderbook set "
				+ "orderDate='"+order.getOrderdate()+"',"
				+ " bookid="+order.getBookid()+","
				+ "paidAmount="+order.getPaidAmount()+","
				+ "payWay='"+order.getPayway()+"',"
				+ "orderState='"+order.getOrderState()+"',"
				+ "quantity="+order.getQuantity()+","
				+ "vipname='"+order.getVipname()+"'"
				+ " where orderNum="+order.getOrderNum();
		if(!update(sql))
			return false;
		return true;
	}
	public static boolean UpdateOrder(String column, String value, String whereColumn, String whereValue) 
	{		
		// Column names must be word characters, exactly as in the other generic update helpers.
		if(!column.matches("\\w+") || !whereColumn.matches("\\w+"))
			return false;
		String sql = "update Orderbook set "+column+" = ?"
				+" where "+whereColumn+" = ?";
		if(!update(sql, value, whereValue))
			return false;
		return true;
	}

	//查询
	//按姓名，编号查
	public static List<Vip> getVipInfo(Item item)
	{
		List<Vip> list = new ArrayList<Vip>();
		
		// Prefix search: "%" is appended to the bound value, so a name "zh" matches "zhang" and
		// "zhou". A non-null id switches the search to the vipid column instead of the name.
		String where = "vipname like ?";
		
		if(item.getId() != null)
		{	
			where = "vipid like ?";
		}
		
		try {
			ResultSet set = findForResultSet("select * from Vip"
					+" where "+ where, (item.getId() != null ? item.getId() : item.getName())+"%");		
			// Any SQLException, including one from the query itself, ends up in the catch below,
			// so the caller gets whatever rows were collected, possibly none.
			while (set.next()) {
				Vip info = new Vip();
				info.setVipid(set.getString("vipid").trim());
				info.setVipname(set.getString("vipname").trim());
				info.setVipsex(set.getString("vipsex").trim());
				info.setVipaddress(set.getString("vipaddress").trim());
				info.setVipphone(set.getString("vipphone").trim());
				info.setVippass(set.getString("vippass").trim());
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	public static List<Vip> getVipInfo()
	{
		List<Vip> list = new ArrayList<Vip>();
				
		// This overload returns null on failure instead of throwing, hence the null check in the
		// loop.
		ResultSet set = findForResultSet("select * from Vip");	
				
		try {
			while (set != null && set.next()) {
				Vip info = new Vip();
				info.setVipaddress(set.getString("vipaddress").trim());
				info.setVipid(set.getString("vipid").trim());
				info.setVipname(set.getString("vipname").trim());
				info.setVipphone(set.getString("vipphone").trim());
				info.setVipsex(set.getString("vipsex").trim());
				info.setVippass(set.getString("vippass").trim());
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	//按书名,编号查
	public static List<Book> getBookInfo(Item item)
	{
		List<Book> list = new ArrayList<Book>();
				
		// Prefix match on title, or on id when the item carries one. Title and shelfname are
		// stored without trimming, unlike the other text columns.
		String where = "title like ?";
		if(item.getId() != null)
		{	
			where = "id like ?";
		}
		
				
		try {
			ResultSet set = findForResultSet("select * from Book"
					+" where "+ where, (item.getId() != null ? item.getId() : item.getName())+"%");	
			while (set.next()) {
				Book info = new Book();
				info.setId(set.getString("id").trim());
				info.setTitle(set.getString("title"));
				info.setAuthor(set.getString("author").trim());
				info.setPress(set.getString("press").trim());
				info.setPrice(set.getDouble("price"));	
				info.setVipprice(set.getDouble("vipprice"));
				info.setBookshelf(set.getString("shelfname"));
				info.setNumber(set.getInt("number"));							
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	public static List<Book> getAllBookInfo()
	{
		List<Book> list = new ArrayList<Book>();
		
		// Null on failure, so the loop below yields an empty list instead of throwing.
		ResultSet set = findForResultSet("select * from Book");			
		try {
			while (set != null && set.next()) {
				Book info = new Book();
				info.setId(set.getString("id").trim());
				info.setTitle(set.getString("title"));
				info.setAuthor(set.getString("author").trim());
				info.setPress(set.getString("press").trim());
				info.setPrice(set.getDouble("price"));	
				info.setVipprice(set.getDouble("vipprice"));
				info.setBookshelf(set.getString("shelfname"));
				info.setNumber(set.getInt("number"));							
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	//查询书架
	public static List<BookShelf> getBookShelfInfo(Item item)
	{
		List<BookShelf> list = new ArrayList<BookShelf>();			
		// When the item carries an id, that id is prefix-matched against position, not against
		// shelfname.
		String where = "shelfname like ?";
		
		if(item.getId() != null)
		{	
			where = "position like ?";
		}
		
		try {
			ResultSet set = findForResultSet("select * from Bookshelf"
					+" where "+ where, (item.getId() != null ? item.getId() : item.getName())+"%");	
			while (set.next()) {
				BookShelf info = new BookShelf();
				info.setShelfname(set.getString("shelfname").trim());
				info.setPosition(set.getString("position"));
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}		
		return list;
	}
	
	public static List<BookShelf> getAllBookShelfInfo()
	{
		List<BookShelf> list = new ArrayList<BookShelf>();
		ResultSet set = findForResultSet("select * from Bookshelf");			
		try {
			while (set != null && set.next()) {
				BookShelf info = new BookShelf();
				info.setShelfname(set.getString("shelfname").trim());
				info.setPosition(set.getString("position"));
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}		
		return list;
	}
	//查询配送信息
	public static List<Peisong> getPeisongInfo(Item item)
	{
		List<Peisong> list = new ArrayList<Peisong>();			
		// Prefix match on companyName, or on companyNo when an id is present.
		String where = "companyName like ?";
		if(item.getId() != null)
		{	
			where = "companyNo like ?";
		}
		try {
			ResultSet set = findForResultSet("select * from Peisong"
					+" where "+ where, (item.getId() != null ? item.getId() : item.getName())+"%");	
			while (set.next()) {
				Peisong info = new Peisong();
				info.setId(set.getString("companyNo").trim());
				info.setName(set.getString("companyName").trim());
				info.setAddress(set.getString("address").trim());
				info.setContact(set.getString("contactPerson").trim());
				info.setPhone(set.getString("telphone").trim());
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	public static List<Peisong> getAllPeisongInfo()
	{
		List<Peisong> list = new ArrayList<Peisong>();
		ResultSet set = findForResultSet("select * from peisong");	
		try {
			while (set != null && set.next()) {
				Peisong info = new Peisong();
				info.setId(set.getString("companyNo").trim());
				info.setName(set.getString("companyName").trim());
				info.setAddress(set.getString("address").trim());
				info.setContact(set.getString("contactPerson").trim());
				info.setPhone(set.getString("telphone").trim());
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	//查询支付信息
	public static boolean getPayInfo(Item item) throws SQLException 
	{
		// Only reports whether any pay way starts with the item's name; it builds no beans and
		// lets SQLException propagate.
		String where = "payway like ?";
		
		ResultSet set = findForResultSet("select * from payway"
		+" where "+ where, item.getName()+"%");	
		if(set.next())
			return true;
		else
			return false;
		}
	public static List<Pay> getAllPayInfo()
	{
		List<Pay> list = new ArrayList<Pay>();
		// Every pay way row becomes a Pay bean holding only its trimmed name.
		ResultSet set = findForResultSet("select * from payway");	
		try {
			while (set != null && set.next()) {
				Pay info = new Pay();
				info.setPayway(set.getString("payway").trim());
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	//查询订单信息
	public static List<Orderbook> getOrderInfo(Item item)
	{
		List<Orderbook> list = new ArrayList<Orderbook>();			
		// Prefix match on vipname, or on orderNum when an id is present. paidAmount is read with
		// getInt, so the bean holds an integer amount.
		String where = "vipname like ?";
		if(item.getId() != null)
		{	
			where = "orderNum like ?";
		}
		try {
			ResultSet set = findForResultSet("select * from Orderbook"
					+" where "+ where, (item.getId() != null ? item.getId() : item.getName())+"%");	
			while (set.next()) {
				Orderbook info = new Orderbook();
				info.setOrderNum(set.getString("orderNum").trim());
				info.setOrderdate(set.getString("orderDate"));
				info.setBookid(set.getInt("bookid"));
				info.setPaidAmount(set.getInt("paidAmount"));	
				info.setPayway(set.getString("payWay"));
				info.setOrderState(set.getString("orderState"));
				info.setQuantity(set.getInt("quantity"));
				info.setVipname(set.getString("vipname"));
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}	
		return list;
	}
	//按状态检索
	public static List<Orderbook> getStateOrderInfo(String state)
	{
		List<Orderbook> list = new ArrayList<Orderbook>();			
		// Prefix match on orderState, so "paid" would also match any state beginning with "paid".
		String where = "orderState like ?";
		try {
			ResultSet set = findForResultSet("select * from Orderbook"
					+" where "+ where, state+"%");	
			while (set.next()) {
				Orderbook info = new Orderbook();
				info.setOrderNum(set.getString("orderNum").trim());
				info.setOrderdate(set.getString("orderDate"));
				info.setBookid(set.getInt("bookid"));
				info.setPaidAmount(set.getInt("paidAmount"));	
				info.setPayway(set.getString("payWay"));
				info.setOrderState(set.getString("orderState"));
				info.setQuantity(set.getInt("quantity"));
				info.setVipname(set.getString("vipname"));
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}	
		return list;
	}
	public static List<Orderbook> getAllOrderInfo()
	{
		List<Orderbook> list = new ArrayList<Orderbook>();
		// Unfiltered read of every order; a failed query gives null and therefore an empty list.
		ResultSet set = findForResultSet("select * from Orderbook");	
		try {
			while (set != null && set.next()) {
				Orderbook info = new Orderbook();
				info.setOrderNum(set.getString("orderNum").trim());
				info.setOrderdate(set.getString("orderDate"));
				info.setBookid(set.getInt("bookid"));
				info.setPaidAmount(set.getInt("paidAmount"));	
				info.setPayway(set.getString("payWay"));
				info.setOrderState(set.getString("orderState"));
				info.setQuantity(set.getInt("quantity"));
				info.setVipname(set.getString("vipname"));
				list.add(info);
			}
		} catch (SQLException e) {
			String message = e.getMessage();
			int index = message.lastIndexOf(')');
			message = message.substring(index + 1);;
			JOptionPane.showMessageDialog(null, message);
			e.printStackTrace();
		}
		
		return list;
	}
	
	
	
	
	
}
