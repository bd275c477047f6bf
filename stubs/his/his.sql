-- Stand-in for a hospital information system (HIS) database: a small PostgreSQL sample that the
-- queries in stubs/his/queries read. Episode 3 has no diagnosis, so it breaks stubs/epizod.xsd.
DROP TABLE IF EXISTS epizody, procedury, rozpoznania, klasyfikacje, procedury_rozliczeniowe, notatki;
CREATE TABLE epizody (id bigint PRIMARY KEY, data_pocz date, data_kon date, typ varchar(1), nr_prawa_lek varchar(20),
    refundacja boolean, rozpoznanie_glowne varchar(10), regon varchar(14), kod_res integer, zmieniono timestamp,
    id_pac bigint, pesel varchar(11), imie varchar(50), nazwisko varchar(50), data_ur date, plec integer,
    wojewodztwo varchar(50), miejscowosc varchar(50), ulica varchar(50), nr_domu varchar(10), kod_pocztowy varchar(6));
CREATE TABLE procedury (id bigint PRIMARY KEY, id_epizodu bigint, id_pobytu bigint, data date, kod varchar(10), nazwa varchar(100), zmieniono timestamp);
CREATE TABLE rozpoznania (id bigint PRIMARY KEY, id_epizodu bigint, id_pobytu bigint, data date, kod varchar(10), opis varchar(100), typ varchar(1), zmieniono timestamp);
CREATE TABLE klasyfikacje (id bigint PRIMARY KEY, id_epizodu bigint, id_pobytu bigint, data date, wynik varchar(20), rodzaj varchar(20), zmieniono timestamp);
CREATE TABLE procedury_rozliczeniowe (id bigint PRIMARY KEY, id_epizodu bigint, data_pocz date, data_kon date, kod varchar(20), ean varchar(20), zmieniono timestamp);
CREATE TABLE notatki (id bigint PRIMARY KEY, id_epizodu bigint, id_pobytu bigint, data date, rodzaj varchar(20), tresc text, zmieniono timestamp);

INSERT INTO epizody VALUES
 (1, '2026-12-01', '2026-12-05', 'S', '1234567', true, 'I21.0', '000000000', 1, '2026-12-05 10:00:00', 101, '80010112345', 'Jan', 'Kowalski', '1980-01-01', 1, 'mazowieckie', 'Warszawa', 'Prosta', '1', '00-001'),
 (2, '2026-12-02', '2026-12-06', 'S', '7654321', false, 'J18.9', '000000000', 1, '2026-12-06 11:00:00', 102, '85020254321', 'Anna', 'Nowak', '1985-02-02', 2, 'małopolskie', 'Kraków', 'Długa', '2', '30-001'),
 (3, '2026-12-03', '2026-12-07', 'S', '1111111', true, 'K35.8', '000000000', 1, '2026-12-07 12:00:00', 103, '90030311111', 'Piotr', 'Wiśniewski', '1990-03-03', 1, 'pomorskie', 'Gdańsk', 'Krótka', '3', '80-001');
INSERT INTO procedury VALUES (11, 1, 1, '2026-12-02', '88.72', 'Echokardiografia', '2026-12-05 10:00:00'),
 (12, 2, 2, '2026-12-03', '87.44', 'RTG klatki piersiowej', '2026-12-06 11:00:00'),
 (13, 3, 3, '2026-12-04', '47.01', 'Appendektomia', '2026-12-07 12:00:00');
INSERT INTO rozpoznania VALUES (21, 1, 1, '2026-12-01', 'I21.0', 'Zawał serca', 'Z', '2026-12-05 10:00:00'),
 (22, 2, 2, '2026-12-02', 'J18.9', 'Zapalenie płuc', 'Z', '2026-12-06 11:00:00');
INSERT INTO klasyfikacje VALUES (31, 1, 1, '2026-12-01', '3', 'NYHA', '2026-12-05 10:00:00');
INSERT INTO procedury_rozliczeniowe VALUES (41, 1, '2026-12-01', '2026-12-05', '5.51.01.0001', NULL, '2026-12-05 10:00:00');
INSERT INTO notatki VALUES (51, 2, 2, '2026-12-02', 'WYPIS', 'Wypisany do domu', '2026-12-06 11:00:00');
