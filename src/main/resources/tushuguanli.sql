create table Manager (
	manName varchar(50),
	manSex varchar(10),
	manPassword varchar(50),
	manPhone varchar(20)
);

create table Vip (
	vipid int identity(1,1),
	vipname varchar(50),
	vipsex varchar(10),
	vipaddress varchar(100),
	vipphone varchar(20),
	vippass varchar(50)
);

create table Book (
	id int identity(1,1),
	title varchar(100),
	author varchar(50),
	press varchar(100),
	price float,
	vipprice float,
	shelfname varchar(50),
	number int
);

create table BookShelf (
	shelfname varchar(50),
	position varchar(100)
);

create table Peisong (
	companyNo int identity(1,1),
	companyName varchar(50),
	address varchar(100),
	contactPerson varchar(50),
	telphone varchar(20)
);

create table payway (
	payway varchar(50)
);

create table peisongdan (
	No int identity(1,1),
	Vip varchar(50),
	Vipphone varchar(20),
	Address varchar(100),
	Company varchar(50),
	Date varchar(50),
	State varchar(20)
);

create table Orderbook (
	orderNum int identity(1,1),
	orderDate varchar(50),
	bookid int,
	paidAmount int,
	payWay varchar(50),
	orderState varchar(20),
	quantity int,
	vipname varchar(50)
);
