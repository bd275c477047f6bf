--liquibase formatted sql

--changeset moduls:1
CREATE SEQUENCE hibernate_sequence START 1 INCREMENT 1;
CREATE SEQUENCE export_log_seq START 1 INCREMENT 1;

CREATE TABLE episodes (
    id                      BIGINT PRIMARY KEY,
    start_date              DATE NOT NULL,
    end_date                DATE NOT NULL,
    res_code                INTEGER,
    medical_licence_number  VARCHAR(7) NOT NULL,
    direct_death_cause      VARCHAR(5),
    secondary_death_cause   VARCHAR(5),
    underlying_death_cause  VARCHAR(5),
    nfz_reimbursement       BOOLEAN NOT NULL,
    regon                   VARCHAR(14) NOT NULL,
    main_diagnosis          VARCHAR(255) NOT NULL,
    modification_timestamp  TIMESTAMP NOT NULL,
    type                    VARCHAR(1) NOT NULL,
    patient_birth_date      DATE NOT NULL,
    patient_death_date      DATE,
    patient_his_id          BIGINT NOT NULL,
    patient_identifier      VARCHAR(50) NOT NULL,
    patient_first_name      VARCHAR(50) NOT NULL,
    patient_origin_country  VARCHAR(50),
    patient_surname         VARCHAR(50) NOT NULL,
    is_patient_foreigner    BOOLEAN NOT NULL,
    patient_sex             INTEGER NOT NULL,
    patient_identifier_type VARCHAR(1) NOT NULL,
    patient_education       VARCHAR(255),
    is_patient_dead         BOOLEAN NOT NULL,
    patient_voivodeship     VARCHAR(50),
    patient_commune         VARCHAR(50),
    patient_district        VARCHAR(50),
    patient_city            VARCHAR(50),
    patient_street          VARCHAR(50),
    patient_street_code     VARCHAR(10),
    patient_street_number   VARCHAR(10),
    patient_local_number    VARCHAR(10),
    patient_zip_code        VARCHAR(6),
    teryt                   VARCHAR(7)
);

CREATE TABLE procedures (
    id                     BIGINT PRIMARY KEY,
    code                   VARCHAR(255) NOT NULL,
    date                   DATE NOT NULL,
    name                   VARCHAR(255),
    modification_timestamp TIMESTAMP NOT NULL,
    stay_id                BIGINT NOT NULL,
    episode_id             BIGINT NOT NULL CONSTRAINT fk_procedure_episode REFERENCES episodes (id)
);

CREATE TABLE conditions (
    id                     BIGINT PRIMARY KEY,
    code                   VARCHAR(5) NOT NULL,
    description            VARCHAR(255) NOT NULL,
    type                   VARCHAR(1) NOT NULL,
    modification_timestamp TIMESTAMP NOT NULL,
    date                   DATE NOT NULL,
    stay_id                BIGINT NOT NULL,
    episode_id             BIGINT NOT NULL CONSTRAINT fk_condition_episode REFERENCES episodes (id)
);

CREATE TABLE classifications (
    id                     BIGINT PRIMARY KEY,
    type                   VARCHAR(255) NOT NULL,
    date                   DATE NOT NULL,
    result                 VARCHAR(255) NOT NULL,
    modification_timestamp TIMESTAMP NOT NULL,
    stay_id                BIGINT NOT NULL,
    episode_id             BIGINT NOT NULL CONSTRAINT fk_classification_episode REFERENCES episodes (id)
);

CREATE TABLE settlement_procedures (
    id                     BIGINT PRIMARY KEY,
    code                   VARCHAR(50) NOT NULL,
    start_date             DATE NOT NULL,
    end_date               DATE NOT NULL,
    medicine               VARCHAR(255),
    modification_timestamp TIMESTAMP NOT NULL,
    episode_id             BIGINT NOT NULL CONSTRAINT fk_settlementprocedure_episode REFERENCES episodes (id)
);

CREATE TABLE notes (
    id                     BIGINT PRIMARY KEY,
    type                   VARCHAR(255),
    date                   DATE NOT NULL,
    content                TEXT NOT NULL,
    modification_timestamp TIMESTAMP NOT NULL,
    stay_id                BIGINT NOT NULL,
    episode_id             BIGINT NOT NULL CONSTRAINT fk_note_episode REFERENCES episodes (id)
);

CREATE TABLE export_log (
    id             BIGINT PRIMARY KEY,
    type           VARCHAR(20) NOT NULL,
    operation_date TIMESTAMP NOT NULL,
    record_count   INTEGER NOT NULL,
    status         VARCHAR(20) NOT NULL,
    error_message  TEXT
);

-- episode_id has no foreign key: log items outlive the episodes that are erased
CREATE TABLE log_items (
    id                BIGINT PRIMARY KEY,
    export_log_id     BIGINT REFERENCES export_log (id),
    episode_id        BIGINT,
    episode_timestamp TIMESTAMP NOT NULL,
    status            VARCHAR(20) NOT NULL
);

CREATE TABLE users (
    id         BIGINT PRIMARY KEY,
    uuid       VARCHAR(36) NOT NULL UNIQUE,
    username   VARCHAR(255) NOT NULL UNIQUE,
    password   VARCHAR(255) NOT NULL,
    email      VARCHAR(255),
    first_name VARCHAR(255),
    last_name  VARCHAR(255),
    status     VARCHAR(20) NOT NULL
);

CREATE TABLE feature_permissions (
    id         BIGINT PRIMARY KEY,
    feature    VARCHAR(50) NOT NULL,
    permission VARCHAR(20) NOT NULL,
    user_id    BIGINT CONSTRAINT fk_featurepermission_user REFERENCES users (id),
    UNIQUE (feature, user_id)
);

CREATE TABLE general_configuration (
    id    BIGINT PRIMARY KEY,
    key   VARCHAR(50) NOT NULL,
    value VARCHAR(255)
);

CREATE TABLE schedules (
    id                   BIGINT PRIMARY KEY,
    frequency            VARCHAR(20) NOT NULL,
    day_frequency        VARCHAR(20),
    day_frequency_number INTEGER,
    time                 TIME NOT NULL,
    day_of_month         INTEGER,
    cron                 VARCHAR(1000) NOT NULL,
    schedule_type        VARCHAR(20) NOT NULL UNIQUE
);

CREATE TABLE schedule_days_of_week (
    schedule_id  BIGINT NOT NULL REFERENCES schedules (id),
    days_of_week VARCHAR(20)
);

CREATE TABLE queries (
    id         BIGINT PRIMARY KEY,
    query_type VARCHAR(50) NOT NULL UNIQUE,
    query      TEXT NOT NULL
);

CREATE TABLE documents (
    id        BIGINT PRIMARY KEY,
    type      VARCHAR(20) NOT NULL UNIQUE,
    content   BYTEA NOT NULL,
    extension VARCHAR(20)
);

CREATE TABLE database_settings (
    id       BIGINT PRIMARY KEY,
    driver   VARCHAR(20),
    address  VARCHAR(255),
    port     VARCHAR(10),
    database VARCHAR(255),
    username VARCHAR(255),
    password VARCHAR(255)
);

--changeset moduls:2
-- The first user, admin with password Admin123!, holds FULL on every feature.
INSERT INTO users (id, uuid, username, password, first_name, last_name, status)
VALUES (nextval('hibernate_sequence'), '00000000-0000-0000-0000-000000000001', 'admin',
        '$2a$10$JkwAHPLWGJ/aVbI2zcHQ0OHhUbjaviqSCwow5faamZemzb1XfWAeq', 'Administrator', 'ModulS', 'ACTIVE');
INSERT INTO feature_permissions (id, feature, permission, user_id)
SELECT nextval('hibernate_sequence'), f, 'FULL', u.id
FROM users u, unnest(ARRAY['DATA_EXPORT', 'QUERIES', 'USERS', 'LOGS', 'MANUAL_FETCH', 'CONFIGURATION', 'CERTIFICATE_HANDLING']) f
WHERE u.username = 'admin';
